package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click inserts speedVariable through the speed object's own listener.
 */
class MeanSpeedInsertFirstListener implements View.OnClickListener {

    final MeanSpeed speed;

    MeanSpeedInsertFirstListener(MeanSpeed speed) {
        this.speed = speed;
    }

    @Override
    public void onClick(View v) {
        speed.listener.insertVariable(speed.speedVariable);
    }

}
