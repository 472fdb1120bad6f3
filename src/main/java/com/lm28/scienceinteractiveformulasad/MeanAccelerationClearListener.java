/*
 * Click handler that runs reset on its mean acceleration object for every click, whichever view
 * raised it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MeanAccelerationClearListener implements View.OnClickListener {

    final MeanAcceleration acceleration;

    MeanAccelerationClearListener(MeanAcceleration acceleration) {
        this.acceleration = acceleration;
    }

    @Override
    public void onClick(View v) {
        acceleration.reset();
    }

}
