/*
 * Click handler passing the screen's heatCell to its callback's send(); both fields are read at
 * click time, not construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HeatCapacitySendHeatListener implements View.OnClickListener {
    final HeatCapacity owner;
    HeatCapacitySendHeatListener(HeatCapacity solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.callback.send(owner.heatCell);
    }
}
