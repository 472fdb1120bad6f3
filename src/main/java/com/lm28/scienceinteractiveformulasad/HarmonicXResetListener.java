/*
 * Click handler calling reset() on the HarmonicOscillationXfuncu03c9tSimple screen it was built
 * with, each time, whatever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HarmonicXResetListener implements View.OnClickListener {
    final HarmonicOscillationXfuncu03c9tSimple owner;
    HarmonicXResetListener(HarmonicOscillationXfuncu03c9tSimple solver) {
        owner = solver;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
