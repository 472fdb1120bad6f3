/*
 * Click handler that passes the DensityVolumetricMassDensity fragment's density field to that
 * fragment's callback through insertVariable on every click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DensityDensityClickListener implements View.OnClickListener {

    final DensityVolumetricMassDensity fragment;

    DensityDensityClickListener(DensityVolumetricMassDensity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.density);
    }
}
