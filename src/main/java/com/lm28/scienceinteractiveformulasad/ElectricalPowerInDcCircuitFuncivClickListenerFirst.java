/*
 * On click, gives the fragment's powerField to its listener's insertVariable. Listener and field
 * are fetched per click, so the current values are always used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalPowerInDcCircuitFuncivClickListenerFirst implements View.OnClickListener {

    final ElectricalPowerInDcCircuitFunciv fragment;

    ElectricalPowerInDcCircuitFuncivClickListenerFirst(ElectricalPowerInDcCircuitFunciv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.powerField);
    }
}
