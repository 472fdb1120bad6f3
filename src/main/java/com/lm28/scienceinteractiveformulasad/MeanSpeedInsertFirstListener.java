package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click inserts speed value through the host receiver.
 */
class MeanSpeedInsertFirstListener implements View.OnClickListener {

    final MeanSpeed speed;

    MeanSpeedInsertFirstListener(MeanSpeed speed) {
        this.speed = speed;
    }

    @Override
    public void onClick(View v) {
        speed.receiver.insertVariable(speed.speedVar);
    }

}
