/*
 * Click listener that calls reset() on the ThermalHeatForMelting fragment given at construction,
 * once for each click on its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermalHeatForMeltingClickListener4 implements View.OnClickListener {

    final ThermalHeatForMelting fragment;

    ThermalHeatForMeltingClickListener4(ThermalHeatForMelting fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
