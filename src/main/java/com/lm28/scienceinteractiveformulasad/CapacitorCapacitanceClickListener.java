/*
 * Passes the capacitanceVar cell of its AccumulatedPotentialEnergyOfACapacitor fragment to
 * insertVariable on the fragment's host for every click, reading the field at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CapacitorCapacitanceClickListener implements View.OnClickListener {

    final AccumulatedPotentialEnergyOfACapacitor fragment;

    CapacitorCapacitanceClickListener(AccumulatedPotentialEnergyOfACapacitor fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.host.insertVariable(fragment.capacitanceVar);
    }
}
