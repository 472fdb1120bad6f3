/*
 * On click, hands the fragment's resistanceField to its listener's insertVariable. Both fields are
 * looked up per click, so later reassignments on the fragment take effect.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalPotentialVInDcCircuitClickListenerSecond implements View.OnClickListener {

    final ElectricalPotentialVInDcCircuit fragment;

    ElectricalPotentialVInDcCircuitClickListenerSecond(ElectricalPotentialVInDcCircuit fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.resistanceField);
    }
}
