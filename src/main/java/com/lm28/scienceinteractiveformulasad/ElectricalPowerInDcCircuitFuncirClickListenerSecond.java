/*
 * Passes the fragment's resistanceField to insertVariable on the fragment's listener on each
 * click. Both are read at that moment, not at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalPowerInDcCircuitFuncirClickListenerSecond implements View.OnClickListener {

    final ElectricalPowerInDcCircuitFuncir fragment;

    ElectricalPowerInDcCircuitFuncirClickListenerSecond(ElectricalPowerInDcCircuitFuncir fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.resistanceField);
    }
}
