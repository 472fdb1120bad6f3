/*
 * Passes the fragment's powerField to insertVariable on the fragment's listener on each click.
 * Both are read at that moment, not at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalPowerInDcCircuitFuncirClickListenerFirst implements View.OnClickListener {

    final ElectricalPowerInDcCircuitFuncir fragment;

    ElectricalPowerInDcCircuitFuncirClickListenerFirst(ElectricalPowerInDcCircuitFuncir fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.powerField);
    }
}
