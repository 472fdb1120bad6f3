/*
 * Forwards each click to solveUpperProbability on the TdistibutionActivity held in fragment, a
 * final field fixed when the listener is constructed.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DistributionSolveClickListener implements View.OnClickListener {

    final TdistibutionActivity fragment;

    DistributionSolveClickListener(TdistibutionActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveUpperProbability();
    }
}
