/*
 * Click handler that, for any clicked view, passes the acceleration's aVariable field to
 * insertVariable on that object's listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MeanAccelerationInsertFirstListener implements View.OnClickListener {

    final MeanAcceleration acceleration;

    MeanAccelerationInsertFirstListener(MeanAcceleration acceleration) {
        this.acceleration = acceleration;
    }

    @Override
    public void onClick(View v) {
        acceleration.listener.insertVariable(acceleration.aVariable);
    }

}
