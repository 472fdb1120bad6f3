package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click runs solve on the bound speed object and does nothing else.
 */
class MeanSpeedClearListener implements View.OnClickListener {

    final MeanSpeed speed;

    MeanSpeedClearListener(MeanSpeed speed) {
        this.speed = speed;
    }

    @Override
    public void onClick(View v) {
        speed.solve();
    }

}
