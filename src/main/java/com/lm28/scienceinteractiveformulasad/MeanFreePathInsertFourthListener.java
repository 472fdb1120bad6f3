package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click inserts the fluid's pi value through the host receiver.
 */
class MeanFreePathInsertFourthListener implements View.OnClickListener {

    final MeanFreePathParticlesInAFluid fluid;

    MeanFreePathInsertFourthListener(MeanFreePathParticlesInAFluid fluid) {
        this.fluid = fluid;
    }

    @Override
    public void onClick(View v) {
        fluid.receiver.insertVariable(fluid.piVar);
    }

}
