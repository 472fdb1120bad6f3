/*
 * On click, gives the fragment's voltageField to its listener's insertVariable. Listener and field
 * are fetched per click, so the current values are always used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalPowerInDcCircuitFuncivClickListenerSecond implements View.OnClickListener {

    final ElectricalPowerInDcCircuitFunciv fragment;

    ElectricalPowerInDcCircuitFuncivClickListenerSecond(ElectricalPowerInDcCircuitFunciv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.voltageField);
    }
}
