/*
 * Click handler that asks the host's callbacks object to select the host's lambda1Cell whenever
 * its view is tapped, whichever view fired.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RefractionWavelengthThirdListener implements View.OnClickListener {
    final RefractionIndexFuncwavelength host;

    RefractionWavelengthThirdListener(RefractionIndexFuncwavelength host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.callbacks.selectVariable(host.lambda1Cell);
    }
}
