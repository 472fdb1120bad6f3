package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click runs calculate on the bound fluid and does nothing else.
 */
class MeanFreePathCalculateListener implements View.OnClickListener {

    final MeanFreePathParticlesInAFluid fluid;

    MeanFreePathCalculateListener(MeanFreePathParticlesInAFluid fluid) {
        this.fluid = fluid;
    }

    @Override
    public void onClick(View v) {
        fluid.calculate();
    }

}
