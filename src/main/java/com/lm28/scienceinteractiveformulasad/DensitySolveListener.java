/*
 * Click handler that forwards every click to solveEmptyVariable on the
 * DensityVolumetricMassDensity fragment given at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DensitySolveListener implements View.OnClickListener {

    final DensityVolumetricMassDensity fragment;

    DensitySolveListener(DensityVolumetricMassDensity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEmptyVariable();
    }
}
