package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Click listener that hands the host's Gibbs free energy cell to the activity callback.
 */
class GibbsVariableOneClickListener implements View.OnClickListener {

    final GibbsFreeEnergy host;

    GibbsVariableOneClickListener(GibbsFreeEnergy host) {
        this.host = host;
    }

    @Override
    public void onClick(View target) {
        // The tapped view is ignored. host.callback is read on every click, so it must be set
        // first.
        host.callback.accept(host.gibbsCell);
    }
}
