package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click inserts the fluid's lambda value through the host receiver.
 */
class MeanFreePathInsertFirstListener implements View.OnClickListener {

    final MeanFreePathParticlesInAFluid fluid;

    MeanFreePathInsertFirstListener(MeanFreePathParticlesInAFluid fluid) {
        this.fluid = fluid;
    }

    @Override
    public void onClick(View v) {
        fluid.receiver.insertVariable(fluid.lambdaVar);
    }

}
