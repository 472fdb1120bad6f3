/*
 * Click listener that calls solveEmptyVariable() on the TheFirstLawOfThermodynamics fragment given
 * at construction, once for each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermoSolveClickListener implements View.OnClickListener {

    final TheFirstLawOfThermodynamics fragment;

    ThermoSolveClickListener(TheFirstLawOfThermodynamics fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEmptyVariable();
    }
}
