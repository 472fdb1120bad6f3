/*
 * Click handler passing the screen's internalEnergyCell to its callback's send(), with both fields
 * looked up at each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HelmholtzSendInternalEnergyListener implements View.OnClickListener {
    final HelmholtzFreeEnergy owner;

    HelmholtzSendInternalEnergyListener(HelmholtzFreeEnergy solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.callback.send(owner.internalEnergyCell);
    }
}
