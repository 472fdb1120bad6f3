/*
 * Click listener that, on each click, reads the ThermalEnergy fragment's current temperatureVar
 * and passes it to fragment.listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermalEnergyTClickListener implements View.OnClickListener {

    final ThermalEnergy fragment;

    ThermalEnergyTClickListener(ThermalEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.temperatureVar);
    }
}
