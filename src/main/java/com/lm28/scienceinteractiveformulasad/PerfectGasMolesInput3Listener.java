/*
 * Hands the fragment's constant field to insertVariable on the fragment's listener for each click,
 * reading the listener from the fragment at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PerfectGasMolesInput3Listener implements View.OnClickListener {

    final PerfectGasFormulaFuncnberOfMolesrg fragment;

    PerfectGasMolesInput3Listener(PerfectGasFormulaFuncnberOfMolesrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.constant);
    }
}
