/*
 * Click handler that asks the host's listener to select the host's incidenceAngleVar whenever its
 * view is tapped, whichever view fired.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RefractionAirmediumThirdListener implements View.OnClickListener {
    final RefractionIndexAirmedium host;

    RefractionAirmediumThirdListener(RefractionIndexAirmedium host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.listener.selectVariable(host.incidenceAngleVar);
    }
}
