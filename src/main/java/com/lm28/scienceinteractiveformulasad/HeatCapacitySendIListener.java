package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Click handler that passes the owner's capacityCell to its callback's send.
 */
class HeatCapacitySendIListener implements View.OnClickListener {
    final HeatCapacity owner;

    HeatCapacitySendIListener(HeatCapacity solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.callback.send(owner.capacityCell);
    }
}
