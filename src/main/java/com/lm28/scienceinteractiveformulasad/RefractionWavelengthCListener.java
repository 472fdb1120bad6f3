package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Clicking calls refreshCells on the held RefractionIndexFuncwavelength; the view is unused.
 */
class RefractionWavelengthCListener implements View.OnClickListener {
    final RefractionIndexFuncwavelength host;

    RefractionWavelengthCListener(RefractionIndexFuncwavelength host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.refreshCells();
    }
}
