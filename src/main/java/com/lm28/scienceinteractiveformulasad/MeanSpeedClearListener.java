package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click clears the bound speed screen and does nothing else.
 */
class MeanSpeedClearListener implements View.OnClickListener {

    final MeanSpeed speed;

    MeanSpeedClearListener(MeanSpeed speed) {
        this.speed = speed;
    }

    @Override
    public void onClick(View v) {
        speed.clear();
    }

}
