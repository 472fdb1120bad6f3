/*
 * Click handler that calls solve on the Snell's law formula host each time its view is tapped.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SnellLawSolveListener implements View.OnClickListener {
    final RefractionIndexSnellLawGeneralFormula host;

    SnellLawSolveListener(RefractionIndexSnellLawGeneralFormula host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.solve();
    }
}
