/*
 * Click handler that calls solveBinomial on the binomial distribution fragment each time its view
 * is clicked, ignoring the view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class BinomialSolveClickListener implements View.OnClickListener {

    final BinomialDistributionActivity fragment;

    BinomialSolveClickListener(BinomialDistributionActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveBinomial();
    }
}
