/*
 * Click handler calling solve() on the HeatCapacity screen given at construction, each time,
 * whichever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HeatCapacitySolveListener implements View.OnClickListener {
    final HeatCapacity owner;

    HeatCapacitySolveListener(HeatCapacity solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
