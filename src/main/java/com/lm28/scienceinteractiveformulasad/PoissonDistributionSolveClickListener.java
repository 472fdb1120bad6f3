/*
 * Click handler that calls calculate() on the PoissonDistributionActivity fragment it was built
 * with, once for every tap on its attached view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PoissonDistributionSolveClickListener implements View.OnClickListener {

    final PoissonDistributionActivity fragment;

    PoissonDistributionSolveClickListener(PoissonDistributionActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.calculate();
    }
}
