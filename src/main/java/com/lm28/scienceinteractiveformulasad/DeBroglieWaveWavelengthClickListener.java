/*
 * Click handler that passes the DeBroglieWaveAssociatedWithAParticle fragment's wavelength field
 * to that fragment's callback through insertVariable on every click of its view, nothing more.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DeBroglieWaveWavelengthClickListener implements View.OnClickListener {

    final DeBroglieWaveAssociatedWithAParticle fragment;

    DeBroglieWaveWavelengthClickListener(DeBroglieWaveAssociatedWithAParticle fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.wavelength);
    }
}
