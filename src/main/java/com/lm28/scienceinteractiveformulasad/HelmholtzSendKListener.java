package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Click handler that passes the owner's temperatureCell to its callback's send.
 */
class HelmholtzSendKListener implements View.OnClickListener {
    final HelmholtzFreeEnergy owner;

    HelmholtzSendKListener(HelmholtzFreeEnergy solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.callback.send(owner.temperatureCell);
    }
}
