/*
 * Click handler that asks the host's callbacks object to select the host's incidenceCell whenever
 * its view is tapped, whichever view fired.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SnellLawThirdListener implements View.OnClickListener {
    final RefractionIndexSnellLawGeneralFormula host;

    SnellLawThirdListener(RefractionIndexSnellLawGeneralFormula host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.callbacks.selectVariable(host.incidenceCell);
    }
}
