/*
 * Click listener that calls reset() on the ThermalHeat fragment given at construction, once for
 * each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermalHeatResetListener implements View.OnClickListener {

    final ThermalHeat fragment;

    ThermalHeatResetListener(ThermalHeat fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
