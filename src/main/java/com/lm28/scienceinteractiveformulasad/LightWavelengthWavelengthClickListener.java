/*
 * Passes wavelength of the held LightWavelength to its listener's insertVariable, with both fields
 * looked up afresh on each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LightWavelengthWavelengthClickListener implements View.OnClickListener {

    final LightWavelength fragment;

    LightWavelengthWavelengthClickListener(LightWavelength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.wavelength);
    }
}
