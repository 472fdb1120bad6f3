package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Value cell listener of two screens: each constructor takes one of them, and the other field
 * stays null.
 */
class RelativePermittivityClickListener implements View.OnClickListener {

    final CoulombsLawElectricForceBetween2Charges coulombsLaw;
    final ElectricChargeFuncsdv chargeScreen;

    RelativePermittivityClickListener(CoulombsLawElectricForceBetween2Charges fragment) {
        this.coulombsLaw = fragment;
        this.chargeScreen = null;
    }

    RelativePermittivityClickListener(ElectricChargeFuncsdv fragment) {
        this.coulombsLaw = null;
        this.chargeScreen = fragment;
    }

    @Override
    public void onClick(View view) {
        if (coulombsLaw != null) coulombsLaw.listener.insertVariable(coulombsLaw.relPermVar);
        else chargeScreen.listener.insertVariable(chargeScreen.relativePermittivityCell);
    }
}
