/*
 * Runs solve on the stored ElectricalPowerInDcCircuitFunciv fragment for every click. The clicked
 * view plays no part, and no null check guards the fragment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalPowerInDcCircuitFuncivClickListenerFifth implements View.OnClickListener {

    final ElectricalPowerInDcCircuitFunciv fragment;

    ElectricalPowerInDcCircuitFuncivClickListenerFifth(ElectricalPowerInDcCircuitFunciv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
