/*
 * Click handler that asks the host's callbacks object to select the host's lambda2Cell whenever
 * its view is tapped, whichever view fired.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RefractionWavelengthSecondListener implements View.OnClickListener {
    final RefractionIndexFuncwavelength host;

    RefractionWavelengthSecondListener(RefractionIndexFuncwavelength host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.callbacks.selectVariable(host.lambda2Cell);
    }
}
