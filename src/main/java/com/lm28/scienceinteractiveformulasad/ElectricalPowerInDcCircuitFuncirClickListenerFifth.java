/*
 * Runs solve on the stored ElectricalPowerInDcCircuitFuncir fragment for every click. The clicked
 * view plays no part, and no null check guards the fragment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalPowerInDcCircuitFuncirClickListenerFifth implements View.OnClickListener {

    final ElectricalPowerInDcCircuitFuncir fragment;

    ElectricalPowerInDcCircuitFuncirClickListenerFifth(ElectricalPowerInDcCircuitFuncir fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
