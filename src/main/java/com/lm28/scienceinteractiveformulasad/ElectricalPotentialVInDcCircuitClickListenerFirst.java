/*
 * On click, hands the fragment's voltageField to its listener's insertVariable. Both fields are
 * looked up per click, so later reassignments on the fragment take effect.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalPotentialVInDcCircuitClickListenerFirst implements View.OnClickListener {

    final ElectricalPotentialVInDcCircuit fragment;

    ElectricalPotentialVInDcCircuitClickListenerFirst(ElectricalPotentialVInDcCircuit fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.voltageField);
    }
}
