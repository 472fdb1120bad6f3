/*
 * Runs solve on the stored ElectricalPotentialVInDcCircuit fragment for every click. The clicked
 * view plays no part, and no null check guards the fragment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalPotentialVInDcCircuitClickListenerSixth implements View.OnClickListener {

    final ElectricalPotentialVInDcCircuit fragment;

    ElectricalPotentialVInDcCircuitClickListenerSixth(ElectricalPotentialVInDcCircuit fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
