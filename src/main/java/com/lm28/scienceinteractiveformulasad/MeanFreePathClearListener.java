package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click runs solve on the bound fluid and does nothing else.
 */
class MeanFreePathClearListener implements View.OnClickListener {

    final MeanFreePathParticlesInAFluid fluid;

    MeanFreePathClearListener(MeanFreePathParticlesInAFluid fluid) {
        this.fluid = fluid;
    }

    @Override
    public void onClick(View v) {
        fluid.solve();
    }

}
