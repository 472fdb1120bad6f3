/*
 * Click handler that asks the host's listener to select the host's secondIndexVar whenever its
 * view is tapped, whichever view fired.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RefractionFunclightFirstListener implements View.OnClickListener {
    final RefractionIndexFunclightSpeed host;

    RefractionFunclightFirstListener(RefractionIndexFunclightSpeed host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.listener.selectVariable(host.secondIndexVar);
    }
}
