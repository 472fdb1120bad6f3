/*
 * Click listener that calls solve() on the ThermalEnergy fragment given at construction, once for
 * each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermalEnergySolveListener implements View.OnClickListener {

    final ThermalEnergy fragment;

    ThermalEnergySolveListener(ThermalEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
