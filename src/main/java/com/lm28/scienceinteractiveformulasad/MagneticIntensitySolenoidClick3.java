/*
 * Handles a click by reading the fragment's callback and nVariable at click time, passing
 * nVariable to the callback's insertVariable method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticIntensitySolenoidClick3 implements View.OnClickListener {

    final MagneticIntensityInductedByASolenoid fragment;

    MagneticIntensitySolenoidClick3(MagneticIntensityInductedByASolenoid fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.nVariable);
    }
}
