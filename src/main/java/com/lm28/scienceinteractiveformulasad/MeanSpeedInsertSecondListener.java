package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click inserts timeVariable through the speed object's own listener.
 */
class MeanSpeedInsertSecondListener implements View.OnClickListener {

    final MeanSpeed speed;

    MeanSpeedInsertSecondListener(MeanSpeed speed) {
        this.speed = speed;
    }

    @Override
    public void onClick(View v) {
        speed.listener.insertVariable(speed.timeVariable);
    }

}
