/*
 * Passes the voltageVar cell of its AccumulatedPotentialEnergyOfACapacitor fragment to
 * insertVariable on the fragment's host for every click, reading the field at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CapacitorVoltageClickListener implements View.OnClickListener {

    final AccumulatedPotentialEnergyOfACapacitor fragment;

    CapacitorVoltageClickListener(AccumulatedPotentialEnergyOfACapacitor fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.host.insertVariable(fragment.voltageVar);
    }
}
