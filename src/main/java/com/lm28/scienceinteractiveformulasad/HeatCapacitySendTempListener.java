/*
 * Click handler passing the screen's tempCell to its callback's send(), with both fields looked up
 * anew at each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HeatCapacitySendTempListener implements View.OnClickListener {
    final HeatCapacity owner;
    HeatCapacitySendTempListener(HeatCapacity solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.callback.send(owner.tempCell);
    }
}
