package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click runs calculate on the bound speed object and does nothing else.
 */
class MeanSpeedCalculateListener implements View.OnClickListener {

    final MeanSpeed speed;

    MeanSpeedCalculateListener(MeanSpeed speed) {
        this.speed = speed;
    }

    @Override
    public void onClick(View v) {
        speed.calculate();
    }

}
