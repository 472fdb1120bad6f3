/*
 * Click listener that, on each click, reads the ThermalHeat fragment's current deltaHVar and
 * passes it to fragment.listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermalHeatDeltaHClickListener implements View.OnClickListener {

    final ThermalHeat fragment;

    ThermalHeatDeltaHClickListener(ThermalHeat fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.deltaHVar);
    }
}
