/*
 * Click handler that calls solveForMissing() on the HarmonicOscillationAfuncu03c9xSimple screen
 * given at construction, ignoring which view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HarmonicSimpleSolveListener implements View.OnClickListener {
    final HarmonicOscillationAfuncu03c9xSimple owner;

    HarmonicSimpleSolveListener(HarmonicOscillationAfuncu03c9xSimple solver) {
        owner = solver;
    }

    @Override
    public void onClick(View v) {
        owner.solveForMissing();
    }
}
