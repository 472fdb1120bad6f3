/*
 * Click handler that calls refreshCells on the RefractionIndexFuncwavelength host each time its
 * view is tapped, with no checks.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RefractionWavelengthRefreshListener implements View.OnClickListener {
    final RefractionIndexFuncwavelength host;

    RefractionWavelengthRefreshListener(RefractionIndexFuncwavelength host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.refreshCells();
    }
}
