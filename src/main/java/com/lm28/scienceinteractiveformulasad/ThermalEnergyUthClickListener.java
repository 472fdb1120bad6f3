/*
 * Click listener that, on each click, reads the ThermalEnergy fragment's current thermalEnergyVar
 * and passes it to fragment.listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermalEnergyUthClickListener implements View.OnClickListener {

    final ThermalEnergy fragment;

    ThermalEnergyUthClickListener(ThermalEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.thermalEnergyVar);
    }
}
