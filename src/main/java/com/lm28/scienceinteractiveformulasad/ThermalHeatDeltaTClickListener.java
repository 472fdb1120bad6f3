/*
 * Click listener that, on each click, reads the ThermalHeat fragment's current deltaTVar and
 * passes it to fragment.listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermalHeatDeltaTClickListener implements View.OnClickListener {

    final ThermalHeat fragment;

    ThermalHeatDeltaTClickListener(ThermalHeat fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.deltaTVar);
    }
}
