/*
 * Each tap calls reset on the LorentzForceChargeQInAMagneticField bound at construction; the final
 * field keeps that target.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LorentzForceClickListener6 implements View.OnClickListener {

    final LorentzForceChargeQInAMagneticField fragment;

    LorentzForceClickListener6(LorentzForceChargeQInAMagneticField fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
