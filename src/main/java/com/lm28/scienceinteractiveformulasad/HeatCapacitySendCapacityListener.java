/*
 * Click handler passing the screen's capacityCell to its callback's send(), reading both fields
 * only when a click arrives.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HeatCapacitySendCapacityListener implements View.OnClickListener {
    final HeatCapacity owner;

    HeatCapacitySendCapacityListener(HeatCapacity solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.callback.send(owner.capacityCell);
    }
}
