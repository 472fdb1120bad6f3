/*
 * Click handler that calls solve on the RefractionIndexFuncwavelength host each time its view is
 * tapped.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RefractionWavelengthSolveListener implements View.OnClickListener {
    final RefractionIndexFuncwavelength host;

    RefractionWavelengthSolveListener(RefractionIndexFuncwavelength host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.solve();
    }
}
