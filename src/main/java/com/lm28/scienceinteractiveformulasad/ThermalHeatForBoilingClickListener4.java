/*
 * Click listener that calls reset() on the ThermalHeatForBoiling fragment given at construction,
 * once for each click on its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermalHeatForBoilingClickListener4 implements View.OnClickListener {

    final ThermalHeatForBoiling fragment;

    ThermalHeatForBoilingClickListener4(ThermalHeatForBoiling fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
