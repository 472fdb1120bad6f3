/*
 * Click handler that calls solve on the RefractionIndexFunclightSpeed host each time its view is
 * tapped.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RefractionFunclightSolveListener implements View.OnClickListener {
    final RefractionIndexFunclightSpeed host;

    RefractionFunclightSolveListener(RefractionIndexFunclightSpeed host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.solve();
    }
}
