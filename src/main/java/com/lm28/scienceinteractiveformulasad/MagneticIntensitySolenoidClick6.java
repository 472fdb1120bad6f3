/*
 * Handles a click by calling solve on the MagneticIntensityInductedByASolenoid fragment it was
 * built with, ignoring the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticIntensitySolenoidClick6 implements View.OnClickListener {

    final MagneticIntensityInductedByASolenoid fragment;

    MagneticIntensitySolenoidClick6(MagneticIntensityInductedByASolenoid fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
