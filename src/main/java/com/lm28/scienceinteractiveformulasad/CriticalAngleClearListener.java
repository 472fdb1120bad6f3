/*
 * Click handler that forwards every tap on its view to the host screen's clearCells method, with
 * no checks.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CriticalAngleClearListener implements View.OnClickListener {
    final RefractionIndexWithCriticalAngle host;

    CriticalAngleClearListener(RefractionIndexWithCriticalAngle host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.clearCells();
    }
}
