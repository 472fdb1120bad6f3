/*
 * Click handler that passes the fragment's temperature field to its listener's insertVariable; the
 * field and listener are looked up on every tap, not cached here.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PerfectGasNumberOfMoleculesInput2Listener implements View.OnClickListener {

    final PerfectGasFormulaFuncnberOfMoleculesk fragment;

    PerfectGasNumberOfMoleculesInput2Listener(PerfectGasFormulaFuncnberOfMoleculesk fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.temperature);
    }
}
