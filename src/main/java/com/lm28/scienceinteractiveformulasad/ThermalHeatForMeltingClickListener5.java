/*
 * Click listener that calls solve() on the ThermalHeatForMelting fragment given at construction,
 * once for each click on its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermalHeatForMeltingClickListener5 implements View.OnClickListener {

    final ThermalHeatForMelting fragment;

    ThermalHeatForMeltingClickListener5(ThermalHeatForMelting fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
