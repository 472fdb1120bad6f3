/*
 * Calls solve on the fragment held since construction for every click, without looking at which
 * view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentumLinearFifthClickListener implements View.OnClickListener {

    final MomentumLinear fragment;

    MomentumLinearFifthClickListener(MomentumLinear fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
