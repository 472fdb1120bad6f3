package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Value cell listener of two screens: each constructor takes one of them, and the other field
 * stays null.
 */
class VacuumPermittivityClickListener implements View.OnClickListener {

    final CoulombsLawElectricForceBetween2Charges coulombsLaw;
    final ElectricChargeFuncsdv chargeScreen;

    VacuumPermittivityClickListener(CoulombsLawElectricForceBetween2Charges fragment) {
        this.coulombsLaw = fragment;
        this.chargeScreen = null;
    }

    VacuumPermittivityClickListener(ElectricChargeFuncsdv fragment) {
        this.coulombsLaw = null;
        this.chargeScreen = fragment;
    }

    @Override
    public void onClick(View view) {
        if (coulombsLaw != null) coulombsLaw.listener.insertVariable(coulombsLaw.vacuumPermVar);
        else chargeScreen.listener.insertVariable(chargeScreen.vacuumPermittivityCell);
    }
}
