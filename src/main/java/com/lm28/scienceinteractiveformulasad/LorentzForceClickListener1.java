/*
 * Passes forceColone of the held LorentzForceChargeQInAMagneticField to its valueReceiver's
 * insertVariable, reading both fields on every tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LorentzForceClickListener1 implements View.OnClickListener {

    final LorentzForceChargeQInAMagneticField fragment;

    LorentzForceClickListener1(LorentzForceChargeQInAMagneticField fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.forceColone);
    }
}
