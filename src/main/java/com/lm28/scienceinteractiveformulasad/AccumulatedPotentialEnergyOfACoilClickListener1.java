/*
 * Click handler that sends the coil fragment's inductance field to its listener's insertVariable,
 * reading both fields at click time so later reassignments are seen.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AccumulatedPotentialEnergyOfACoilClickListener1 implements View.OnClickListener {

    final AccumulatedPotentialEnergyOfACoil fragment;

    AccumulatedPotentialEnergyOfACoilClickListener1(AccumulatedPotentialEnergyOfACoil fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.inductance);
    }
}
