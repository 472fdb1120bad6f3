package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Click listener that hands the host's first cell to the activity callback.
 */
class GaylussacsVariableOneClickListener implements View.OnClickListener {

    final GaylussacsLawAtConstantVolume host;

    GaylussacsVariableOneClickListener(GaylussacsLawAtConstantVolume host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is ignored. host.callback is read on every click, so it must be set
        // first.
        host.callback.accept(host.pressure1Cell);
    }
}
