/*
 * Click handler that calls reset on the ideal gas energy fragment held since construction each
 * time its view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AverageResetClickListener implements View.OnClickListener {

    final KineticEnergyAverageOfParticulesInIdealGas fragment;

    AverageResetClickListener(KineticEnergyAverageOfParticulesInIdealGas fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
