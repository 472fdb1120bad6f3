/*
 * Click handler that asks the host's listener to select the host's firstIndexCell whenever its
 * view is tapped, whichever view fired.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CriticalAngleThirdListener implements View.OnClickListener {
    final RefractionIndexWithCriticalAngle host;

    CriticalAngleThirdListener(RefractionIndexWithCriticalAngle host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.listener.selectVariable(host.firstIndexCell);
    }
}
