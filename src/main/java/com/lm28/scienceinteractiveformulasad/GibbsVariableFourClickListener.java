package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Click listener that hands the host's entropy cell to the activity callback.
 */
class GibbsVariableFourClickListener implements View.OnClickListener {

    final GibbsFreeEnergy host;

    GibbsVariableFourClickListener(GibbsFreeEnergy host) {
        this.host = host;
    }

    @Override
    public void onClick(View target) {
        // The tapped view is ignored. host.callback is read on every click, so it must be set
        // first.
        host.callback.accept(host.entropyCell);
    }
}
