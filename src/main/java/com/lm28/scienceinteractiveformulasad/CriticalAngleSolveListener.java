/*
 * Click handler that calls the host screen's solveForEmptyVariable on each tap, leaving the choice
 * of unknown to the host.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CriticalAngleSolveListener implements View.OnClickListener {
    final RefractionIndexWithCriticalAngle host;

    CriticalAngleSolveListener(RefractionIndexWithCriticalAngle host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.solveForEmptyVariable();
    }
}
