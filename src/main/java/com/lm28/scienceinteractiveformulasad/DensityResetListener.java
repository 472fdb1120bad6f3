/*
 * Click handler that calls resetVariables on the DensityVolumetricMassDensity fragment it holds
 * each time its view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DensityResetListener implements View.OnClickListener {

    final DensityVolumetricMassDensity fragment;

    DensityResetListener(DensityVolumetricMassDensity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
