/*
 * Click handler that calls resetVariables on the RefractionIndexAirmedium host each time its view
 * is tapped.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RefractionAirmediumResetListener implements View.OnClickListener {
    final RefractionIndexAirmedium host;

    RefractionAirmediumResetListener(RefractionIndexAirmedium host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.resetVariables();
    }
}
