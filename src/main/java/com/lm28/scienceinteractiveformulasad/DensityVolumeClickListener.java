/*
 * Passes the fragment's volume to insertVariable on the fragment's callback, reading both fields
 * anew at every click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DensityVolumeClickListener implements View.OnClickListener {

    final DensityVolumetricMassDensity fragment;

    DensityVolumeClickListener(DensityVolumetricMassDensity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.volume);
    }
}
