/*
 * Click handler passing the screen's xCell to its listener's send(), with both fields looked up
 * anew at each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HarmonicXSendXListener implements View.OnClickListener {
    final HarmonicOscillationXfuncu03c9tSimple owner;
    HarmonicXSendXListener(HarmonicOscillationXfuncu03c9tSimple solver) {
        owner = solver;
    }

    @Override
    public void onClick(View v) {
        owner.listener.send(owner.xCell);
    }
}
