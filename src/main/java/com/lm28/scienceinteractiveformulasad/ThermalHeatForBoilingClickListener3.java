/*
 * Click listener that, on each click, reads the ThermalHeatForBoiling fragment's current mass
 * field and passes it to fragment.listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermalHeatForBoilingClickListener3 implements View.OnClickListener {

    final ThermalHeatForBoiling fragment;

    ThermalHeatForBoilingClickListener3(ThermalHeatForBoiling fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.mass);
    }
}
