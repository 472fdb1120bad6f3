/*
 * Click listener that calls reset() on the ThermalEnergy fragment given at construction, once for
 * each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermalEnergyResetListener implements View.OnClickListener {

    final ThermalEnergy fragment;

    ThermalEnergyResetListener(ThermalEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
