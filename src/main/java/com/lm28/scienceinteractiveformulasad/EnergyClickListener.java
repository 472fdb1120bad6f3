/*
 * Passes the energy field of an AccumulatedPotentialEnergyOfACoil fragment to its listener's
 * insertVariable. Both are read when clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EnergyClickListener implements View.OnClickListener {

    final AccumulatedPotentialEnergyOfACoil fragment;

    EnergyClickListener(AccumulatedPotentialEnergyOfACoil fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.energy);
    }
}
