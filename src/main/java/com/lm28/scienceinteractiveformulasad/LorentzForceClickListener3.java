/*
 * Passes chargeColone of the held LorentzForceChargeQInAMagneticField to its valueReceiver's
 * insertVariable, reading both fields on every tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LorentzForceClickListener3 implements View.OnClickListener {

    final LorentzForceChargeQInAMagneticField fragment;

    LorentzForceClickListener3(LorentzForceChargeQInAMagneticField fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.chargeColone);
    }
}
