/*
 * Click handler that calls solve on the ideal gas energy fragment held since construction each
 * time its view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AverageSolveClickListener implements View.OnClickListener {

    final KineticEnergyAverageOfParticulesInIdealGas fragment;

    AverageSolveClickListener(KineticEnergyAverageOfParticulesInIdealGas fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
