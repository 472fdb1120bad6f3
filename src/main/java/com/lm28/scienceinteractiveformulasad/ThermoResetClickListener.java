/*
 * Click listener that calls clearValues() on the TheFirstLawOfThermodynamics fragment given at
 * construction, once for each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermoResetClickListener implements View.OnClickListener {

    final TheFirstLawOfThermodynamics fragment;

    ThermoResetClickListener(TheFirstLawOfThermodynamics fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearValues();
    }
}
