/*
 * Click handler calling resetValues() on the HelmholtzFreeEnergy screen it was built with,
 * whatever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HelmholtzResetListener implements View.OnClickListener {
    final HelmholtzFreeEnergy owner;

    HelmholtzResetListener(HelmholtzFreeEnergy solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.resetValues();
    }
}
