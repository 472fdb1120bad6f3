/*
 * Click handler that asks the host's callbacks object to select the host's n2Cell on every tap of
 * its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SnellLawFirstListener implements View.OnClickListener {
    final RefractionIndexSnellLawGeneralFormula host;

    SnellLawFirstListener(RefractionIndexSnellLawGeneralFormula host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.callbacks.selectVariable(host.n2Cell);
    }
}
