/*
 * Hands temperatureCell of the held InternalEnergyOfAnIdealGas to its listener's insertVariable,
 * reading both fields anew on every tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class InternalEnergyTemperatureClickListener implements View.OnClickListener {

    final InternalEnergyOfAnIdealGas fragment;

    InternalEnergyTemperatureClickListener(InternalEnergyOfAnIdealGas fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.temperatureCell);
    }
}
