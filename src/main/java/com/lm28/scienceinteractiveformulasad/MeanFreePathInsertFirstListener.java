package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click inserts the fluid's lambdaVariable through the fluid's own listener.
 */
class MeanFreePathInsertFirstListener implements View.OnClickListener {

    final MeanFreePathParticlesInAFluid fluid;

    MeanFreePathInsertFirstListener(MeanFreePathParticlesInAFluid fluid) {
        this.fluid = fluid;
    }

    @Override
    public void onClick(View v) {
        fluid.listener.insertVariable(fluid.lambdaVariable);
    }

}
