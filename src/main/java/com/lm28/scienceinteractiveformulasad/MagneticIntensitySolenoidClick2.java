/*
 * Handles a click by reading the fragment's callback and lVariable at click time, passing
 * lVariable to the callback's insertVariable method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticIntensitySolenoidClick2 implements View.OnClickListener {

    final MagneticIntensityInductedByASolenoid fragment;

    MagneticIntensitySolenoidClick2(MagneticIntensityInductedByASolenoid fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.lVariable);
    }
}
