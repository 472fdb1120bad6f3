/*
 * Handles a click by reading the fragment's listener and permeabilityOfFreeSpace at click time and
 * passing it to the listener's insertVariable method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticInductionSolenoidClick4 implements View.OnClickListener {

    final MagneticInductionInductedByASolenoid fragment;

    MagneticInductionSolenoidClick4(MagneticInductionInductedByASolenoid fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.permeabilityOfFreeSpace);
    }
}
