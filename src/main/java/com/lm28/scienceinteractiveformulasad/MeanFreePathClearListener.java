package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click clears the bound fluid screen and does nothing else.
 */
class MeanFreePathClearListener implements View.OnClickListener {

    final MeanFreePathParticlesInAFluid fluid;

    MeanFreePathClearListener(MeanFreePathParticlesInAFluid fluid) {
        this.fluid = fluid;
    }

    @Override
    public void onClick(View v) {
        fluid.clear();
    }

}
