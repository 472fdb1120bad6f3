/*
 * Calls solve on the fragment held since construction for every click; the clicked view is never
 * looked at, so the call is the same each time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PerfectGasMolesComputeListener implements View.OnClickListener {

    final PerfectGasFormulaFuncnberOfMolesrg fragment;

    PerfectGasMolesComputeListener(PerfectGasFormulaFuncnberOfMolesrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
