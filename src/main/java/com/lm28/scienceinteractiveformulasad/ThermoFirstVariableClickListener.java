/*
 * Click listener that, on each click, reads the TheFirstLawOfThermodynamics fragment's current
 * heatVariable field and passes it to fragment.listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermoFirstVariableClickListener implements View.OnClickListener {

    final TheFirstLawOfThermodynamics fragment;

    ThermoFirstVariableClickListener(TheFirstLawOfThermodynamics fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.heatVariable);
    }
}
