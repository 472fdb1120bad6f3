/*
 * Click listener that calls solve() on the ThermalHeat fragment given at construction, once for
 * each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermalHeatSolveListener implements View.OnClickListener {

    final ThermalHeat fragment;

    ThermalHeatSolveListener(ThermalHeat fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
