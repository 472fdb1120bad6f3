package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Click handler that clears the owner's values through its resetValues method.
 */
class HelmholtzCallCListener implements View.OnClickListener {
    final HelmholtzFreeEnergy owner;

    HelmholtzCallCListener(HelmholtzFreeEnergy solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.resetValues();
    }
}
