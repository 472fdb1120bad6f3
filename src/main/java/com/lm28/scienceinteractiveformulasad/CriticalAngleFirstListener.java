/*
 * Click handler that asks the host's listener to select the host's secondIndexCell whenever its
 * view is tapped, whichever view fired.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CriticalAngleFirstListener implements View.OnClickListener {
    final RefractionIndexWithCriticalAngle host;

    CriticalAngleFirstListener(RefractionIndexWithCriticalAngle host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.listener.selectVariable(host.secondIndexCell);
    }
}
