/*
 * Click handler that calls resetVariables on the RefractionIndexFunclightSpeed host each time its
 * view is tapped.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RefractionFunclightResetListener implements View.OnClickListener {
    final RefractionIndexFunclightSpeed host;

    RefractionFunclightResetListener(RefractionIndexFunclightSpeed host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.resetVariables();
    }
}
