/*
 * Click handler that passes the screen's accelerationCell to send() on its listener; both fields
 * are read at click time, not at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HarmonicSimpleSendAccelerationListener implements View.OnClickListener {
    final HarmonicOscillationAfuncu03c9xSimple owner;
    HarmonicSimpleSendAccelerationListener(HarmonicOscillationAfuncu03c9xSimple solver) {
        owner = solver;
    }

    @Override
    public void onClick(View v) {
        owner.listener.send(owner.accelerationCell);
    }
}
