/*
 * Click handler passing the screen's temperatureCell to its callback's send(), reading both fields
 * only when a click arrives.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HelmholtzSendTemperatureListener implements View.OnClickListener {
    final HelmholtzFreeEnergy owner;

    HelmholtzSendTemperatureListener(HelmholtzFreeEnergy solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.callback.send(owner.temperatureCell);
    }
}
