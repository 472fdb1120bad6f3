package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click inserts distanceVariable through the speed object's own listener.
 */
class MeanSpeedInsertThirdListener implements View.OnClickListener {

    final MeanSpeed speed;

    MeanSpeedInsertThirdListener(MeanSpeed speed) {
        this.speed = speed;
    }

    @Override
    public void onClick(View v) {
        speed.listener.insertVariable(speed.distanceVariable);
    }

}
