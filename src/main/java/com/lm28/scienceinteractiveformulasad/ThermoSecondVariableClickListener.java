/*
 * Click listener that, on each click, reads the TheFirstLawOfThermodynamics fragment's current
 * internalEnergyVariable field and passes it to fragment.listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermoSecondVariableClickListener implements View.OnClickListener {

    final TheFirstLawOfThermodynamics fragment;

    ThermoSecondVariableClickListener(TheFirstLawOfThermodynamics fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.internalEnergyVariable);
    }
}
