/*
 * Click handler that asks the host's listener to select the host's speedTwoVar whenever its view
 * is tapped, whichever view fired.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RefractionFunclightSecondListener implements View.OnClickListener {
    final RefractionIndexFunclightSpeed host;

    RefractionFunclightSecondListener(RefractionIndexFunclightSpeed host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.listener.selectVariable(host.speedTwoVar);
    }
}
