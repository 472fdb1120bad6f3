/*
 * Click listener that, on each click, reads the TheFirstLawOfThermodynamics fragment's current
 * workVariable field and passes it to fragment.listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermoThirdVariableClickListener implements View.OnClickListener {

    final TheFirstLawOfThermodynamics fragment;

    ThermoThirdVariableClickListener(TheFirstLawOfThermodynamics fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.workVariable);
    }
}
