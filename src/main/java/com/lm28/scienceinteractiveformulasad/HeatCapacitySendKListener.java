package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Click handler that passes the owner's heatCell to its callback's send.
 */
class HeatCapacitySendKListener implements View.OnClickListener {
    final HeatCapacity owner;
    HeatCapacitySendKListener(HeatCapacity solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.callback.send(owner.heatCell);
    }
}
