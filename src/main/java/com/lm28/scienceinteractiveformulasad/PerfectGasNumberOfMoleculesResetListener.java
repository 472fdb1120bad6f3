/*
 * Click handler that calls reset() on the PerfectGasFormulaFuncnberOfMoleculesk fragment it was
 * constructed with, once for every tap on its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PerfectGasNumberOfMoleculesResetListener implements View.OnClickListener {

    final PerfectGasFormulaFuncnberOfMoleculesk fragment;

    PerfectGasNumberOfMoleculesResetListener(PerfectGasFormulaFuncnberOfMoleculesk fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
