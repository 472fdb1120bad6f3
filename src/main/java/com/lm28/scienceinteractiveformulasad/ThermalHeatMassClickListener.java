/*
 * Click listener that, on each click, reads the ThermalHeat fragment's current massVar and passes
 * it to fragment.listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermalHeatMassClickListener implements View.OnClickListener {

    final ThermalHeat fragment;

    ThermalHeatMassClickListener(ThermalHeat fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.massVar);
    }
}
