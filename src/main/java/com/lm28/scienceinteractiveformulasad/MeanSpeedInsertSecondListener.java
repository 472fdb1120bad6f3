package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click inserts time value through the host receiver.
 */
class MeanSpeedInsertSecondListener implements View.OnClickListener {

    final MeanSpeed speed;

    MeanSpeedInsertSecondListener(MeanSpeed speed) {
        this.speed = speed;
    }

    @Override
    public void onClick(View v) {
        speed.receiver.insertVariable(speed.timeVar);
    }

}
