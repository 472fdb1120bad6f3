/*
 * Each click hands the fragment's momentumVar to insertVariable on the fragment's listener, which
 * is read from the fragment at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentumLinearSecondClickListener implements View.OnClickListener {

    final MomentumLinear fragment;

    MomentumLinearSecondClickListener(MomentumLinear fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.momentumVar);
    }
}
