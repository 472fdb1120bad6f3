/*
 * Click handler that runs solve on its mean acceleration object for every click, whichever view
 * raised it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MeanAccelerationCalculateListener implements View.OnClickListener {

    final MeanAcceleration acceleration;

    MeanAccelerationCalculateListener(MeanAcceleration acceleration) {
        this.acceleration = acceleration;
    }

    @Override
    public void onClick(View v) {
        acceleration.solve();
    }

}
