/*
 * Click handler that asks the host's listener to select the host's speedOneVar whenever its view
 * is tapped, whichever view fired.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RefractionFunclightThirdListener implements View.OnClickListener {
    final RefractionIndexFunclightSpeed host;

    RefractionFunclightThirdListener(RefractionIndexFunclightSpeed host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.listener.selectVariable(host.speedOneVar);
    }
}
