/*
 * Click listener that, on each click, reads the ThermalEnergy fragment's current boltzmannVar and
 * passes it to fragment.listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermalEnergyKClickListener implements View.OnClickListener {

    final ThermalEnergy fragment;

    ThermalEnergyKClickListener(ThermalEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.boltzmannVar);
    }
}
