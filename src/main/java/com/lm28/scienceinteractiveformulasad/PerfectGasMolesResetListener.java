/*
 * Click handler that forwards each tap on its view to reset() of the
 * PerfectGasFormulaFuncnberOfMolesrg fragment given at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PerfectGasMolesResetListener implements View.OnClickListener {

    final PerfectGasFormulaFuncnberOfMolesrg fragment;

    PerfectGasMolesResetListener(PerfectGasFormulaFuncnberOfMolesrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
