/*
 * Calls reset on the fragment held since construction for every click, without looking at which
 * view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentumLinearFourthClickListener implements View.OnClickListener {

    final MomentumLinear fragment;

    MomentumLinearFourthClickListener(MomentumLinear fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
