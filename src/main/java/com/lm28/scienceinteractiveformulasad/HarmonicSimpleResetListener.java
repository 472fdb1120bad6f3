/*
 * Click handler calling reset() on the HarmonicOscillationAfuncu03c9xSimple screen it was built
 * with, whatever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HarmonicSimpleResetListener implements View.OnClickListener {
    final HarmonicOscillationAfuncu03c9xSimple owner;
    HarmonicSimpleResetListener(HarmonicOscillationAfuncu03c9xSimple solver) {
        owner = solver;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
