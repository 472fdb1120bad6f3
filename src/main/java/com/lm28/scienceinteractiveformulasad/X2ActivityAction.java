/*
 * Button handler for the X2DistributionActivity screen: a click calls the fragment's
 * computeUpperProbability; the clicked view is not read.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class X2ActivityAction implements View.OnClickListener {

    final X2DistributionActivity fragment;

    X2ActivityAction(X2DistributionActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.computeUpperProbability();
    }
}
