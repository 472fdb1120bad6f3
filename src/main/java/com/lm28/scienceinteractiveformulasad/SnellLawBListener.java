package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Clicking makes the held Snell-law formula solve; the clicked view is unused.
 */
class SnellLawBListener implements View.OnClickListener {
    final RefractionIndexSnellLawGeneralFormula host;

    SnellLawBListener(RefractionIndexSnellLawGeneralFormula host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.solve();
    }
}
