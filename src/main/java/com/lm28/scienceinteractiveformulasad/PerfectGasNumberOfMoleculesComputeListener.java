/*
 * Click handler that runs solve() on the PerfectGasFormulaFuncnberOfMoleculesk fragment passed in,
 * so each tap on the attached view triggers that fragment's solve step.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PerfectGasNumberOfMoleculesComputeListener implements View.OnClickListener {

    final PerfectGasFormulaFuncnberOfMoleculesk fragment;

    PerfectGasNumberOfMoleculesComputeListener(PerfectGasFormulaFuncnberOfMoleculesk fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
