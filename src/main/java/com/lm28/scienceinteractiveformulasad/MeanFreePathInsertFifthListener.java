package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click inserts the fluid's volume value through the host receiver.
 */
class MeanFreePathInsertFifthListener implements View.OnClickListener {

    final MeanFreePathParticlesInAFluid fluid;

    MeanFreePathInsertFifthListener(MeanFreePathParticlesInAFluid fluid) {
        this.fluid = fluid;
    }

    @Override
    public void onClick(View v) {
        fluid.receiver.insertVariable(fluid.volumeVar);
    }

}
