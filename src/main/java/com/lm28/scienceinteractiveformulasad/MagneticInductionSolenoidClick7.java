/*
 * Handles a click by calling reset on the MagneticInductionInductedByASolenoid fragment it was
 * built with, ignoring the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticInductionSolenoidClick7 implements View.OnClickListener {

    final MagneticInductionInductedByASolenoid fragment;

    MagneticInductionSolenoidClick7(MagneticInductionInductedByASolenoid fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
