/*
 * Handles a click by reading the fragment's listener and turns at click time and passing turns to
 * the listener's insertVariable method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticInductionSolenoidClick3 implements View.OnClickListener {

    final MagneticInductionInductedByASolenoid fragment;

    MagneticInductionSolenoidClick3(MagneticInductionInductedByASolenoid fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.turns);
    }
}
