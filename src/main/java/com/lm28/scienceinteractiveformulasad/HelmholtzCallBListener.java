package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Click handler that asks the owning Helmholtz calculator to solve.
 */
class HelmholtzCallBListener implements View.OnClickListener {
    final HelmholtzFreeEnergy owner;

    HelmholtzCallBListener(HelmholtzFreeEnergy solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
