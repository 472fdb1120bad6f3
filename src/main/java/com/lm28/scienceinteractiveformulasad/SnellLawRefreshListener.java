/*
 * Click handler that calls refreshCells on the Snell's law formula host each time its view is
 * tapped.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SnellLawRefreshListener implements View.OnClickListener {
    final RefractionIndexSnellLawGeneralFormula host;

    SnellLawRefreshListener(RefractionIndexSnellLawGeneralFormula host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.refreshCells();
    }
}
