/*
 * Click handler that asks the host's callbacks object to select the host's n1Cell whenever its
 * view is tapped, whichever view fired.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RefractionWavelengthFourthListener implements View.OnClickListener {
    final RefractionIndexFuncwavelength host;

    RefractionWavelengthFourthListener(RefractionIndexFuncwavelength host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.callbacks.selectVariable(host.n1Cell);
    }
}
