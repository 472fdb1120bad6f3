/*
 * Handles a click by reading the fragment's callback and iVariable at click time, passing
 * iVariable to the callback's insertVariable method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticIntensitySolenoidClick4 implements View.OnClickListener {

    final MagneticIntensityInductedByASolenoid fragment;

    MagneticIntensitySolenoidClick4(MagneticIntensityInductedByASolenoid fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.iVariable);
    }
}
