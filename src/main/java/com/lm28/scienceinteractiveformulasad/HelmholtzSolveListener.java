/*
 * Click handler calling solve() on the HelmholtzFreeEnergy screen it was built with, whatever view
 * was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HelmholtzSolveListener implements View.OnClickListener {
    final HelmholtzFreeEnergy owner;

    HelmholtzSolveListener(HelmholtzFreeEnergy solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
