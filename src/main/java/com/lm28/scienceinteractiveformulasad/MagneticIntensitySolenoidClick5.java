/*
 * Handles a click by calling reset on the MagneticIntensityInductedByASolenoid fragment it was
 * built with, ignoring the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticIntensitySolenoidClick5 implements View.OnClickListener {

    final MagneticIntensityInductedByASolenoid fragment;

    MagneticIntensitySolenoidClick5(MagneticIntensityInductedByASolenoid fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
