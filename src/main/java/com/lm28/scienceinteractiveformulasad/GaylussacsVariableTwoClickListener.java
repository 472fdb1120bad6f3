package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Click listener that hands the host's second cell to the activity callback.
 */
class GaylussacsVariableTwoClickListener implements View.OnClickListener {

    final GaylussacsLawAtConstantVolume host;

    GaylussacsVariableTwoClickListener(GaylussacsLawAtConstantVolume host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is ignored. host.callback is read on every click, so it must be set
        // first.
        host.callback.accept(host.temperature1Cell);
    }
}
