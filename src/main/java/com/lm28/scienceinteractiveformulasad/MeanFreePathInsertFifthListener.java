package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click inserts the fluid's volumeVariable through the fluid's own listener.
 */
class MeanFreePathInsertFifthListener implements View.OnClickListener {

    final MeanFreePathParticlesInAFluid fluid;

    MeanFreePathInsertFifthListener(MeanFreePathParticlesInAFluid fluid) {
        this.fluid = fluid;
    }

    @Override
    public void onClick(View v) {
        fluid.listener.insertVariable(fluid.volumeVariable);
    }

}
