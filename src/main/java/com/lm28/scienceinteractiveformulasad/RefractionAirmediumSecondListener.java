/*
 * Click handler that asks the host's listener to select the host's refractionAngleVar whenever its
 * view is tapped, whichever view fired.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RefractionAirmediumSecondListener implements View.OnClickListener {
    final RefractionIndexAirmedium host;

    RefractionAirmediumSecondListener(RefractionIndexAirmedium host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.listener.selectVariable(host.refractionAngleVar);
    }
}
