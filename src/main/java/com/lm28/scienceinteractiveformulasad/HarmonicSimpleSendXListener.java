/*
 * Click handler passing the screen's xCell to its listener's send(); both fields are read when the
 * click happens.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HarmonicSimpleSendXListener implements View.OnClickListener {
    final HarmonicOscillationAfuncu03c9xSimple owner;
    HarmonicSimpleSendXListener(HarmonicOscillationAfuncu03c9xSimple solver) {
        owner = solver;
    }

    @Override
    public void onClick(View v) {
        owner.listener.send(owner.xCell);
    }
}
