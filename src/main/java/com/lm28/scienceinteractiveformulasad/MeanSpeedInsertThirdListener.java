package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click inserts distance value through the host receiver.
 */
class MeanSpeedInsertThirdListener implements View.OnClickListener {

    final MeanSpeed speed;

    MeanSpeedInsertThirdListener(MeanSpeed speed) {
        this.speed = speed;
    }

    @Override
    public void onClick(View v) {
        speed.receiver.insertVariable(speed.distanceVar);
    }

}
