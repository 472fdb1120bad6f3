/*
 * Click handler passing the screen's omegaCell to send() on the screen's listener, with both
 * fields read anew at every click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HarmonicSimpleSendOmegaListener implements View.OnClickListener {
    final HarmonicOscillationAfuncu03c9xSimple owner;

    HarmonicSimpleSendOmegaListener(HarmonicOscillationAfuncu03c9xSimple solver) {
        owner = solver;
    }

    @Override
    public void onClick(View v) {
        owner.listener.send(owner.omegaCell);
    }
}
