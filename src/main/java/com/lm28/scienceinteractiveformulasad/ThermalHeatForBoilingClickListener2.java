/*
 * Click listener that, on each click, reads the ThermalHeatForBoiling fragment's current
 * latentHeat field and passes it to fragment.listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermalHeatForBoilingClickListener2 implements View.OnClickListener {

    final ThermalHeatForBoiling fragment;

    ThermalHeatForBoilingClickListener2(ThermalHeatForBoiling fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.latentHeat);
    }
}
