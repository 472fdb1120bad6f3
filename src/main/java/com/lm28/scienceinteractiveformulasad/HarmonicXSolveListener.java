/*
 * Click handler calling solveForMissing() on the HarmonicOscillationXfuncu03c9tSimple screen it
 * was built with, whatever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HarmonicXSolveListener implements View.OnClickListener {
    final HarmonicOscillationXfuncu03c9tSimple owner;

    HarmonicXSolveListener(HarmonicOscillationXfuncu03c9tSimple solver) {
        owner = solver;
    }

    @Override
    public void onClick(View v) {
        owner.solveForMissing();
    }
}
