/*
 * Click handler that asks the host's callbacks object to select the host's refractionCell whenever
 * its view is tapped, whichever view fired.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SnellLawSecondListener implements View.OnClickListener {
    final RefractionIndexSnellLawGeneralFormula host;

    SnellLawSecondListener(RefractionIndexSnellLawGeneralFormula host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.callbacks.selectVariable(host.refractionCell);
    }
}
