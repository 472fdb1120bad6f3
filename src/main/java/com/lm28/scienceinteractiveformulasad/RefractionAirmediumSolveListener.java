/*
 * Click handler that calls solve on the RefractionIndexAirmedium host each time its view is
 * tapped.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RefractionAirmediumSolveListener implements View.OnClickListener {
    final RefractionIndexAirmedium host;

    RefractionAirmediumSolveListener(RefractionIndexAirmedium host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.solve();
    }
}
