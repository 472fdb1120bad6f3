/*
 * Calls reset on the stored ElectricalPotentialVInDcCircuit fragment when clicked. The constructor
 * does not check for null, so a null fragment only fails on click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalPotentialVInDcCircuitClickListenerFifth implements View.OnClickListener {

    final ElectricalPotentialVInDcCircuit fragment;

    ElectricalPotentialVInDcCircuitClickListenerFifth(ElectricalPotentialVInDcCircuit fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
