/*
 * Click listener that, on each click, reads the ThermalHeatForMelting fragment's current mass
 * field and passes it to fragment.listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermalHeatForMeltingClickListener3 implements View.OnClickListener {

    final ThermalHeatForMelting fragment;

    ThermalHeatForMeltingClickListener3(ThermalHeatForMelting fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.mass);
    }
}
