/*
 * Click listener that, on each click, reads the ThermalHeatForMelting fragment's current deltaH
 * field and passes it to fragment.listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermalHeatForMeltingClickListener1 implements View.OnClickListener {

    final ThermalHeatForMelting fragment;

    ThermalHeatForMeltingClickListener1(ThermalHeatForMelting fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.deltaH);
    }
}
