package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Click listener that hands the host's cell to the activity callback.
 */
class AbsoluteTemperatureVariableClickListener implements View.OnClickListener {

    final AbsoluteTemperatureTu00b0kFunctu00b0c host;

    AbsoluteTemperatureVariableClickListener(AbsoluteTemperatureTu00b0kFunctu00b0c host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is ignored. host.host is read on every click, so it must be set
        // before any tap.
        host.host.accept(host.kelvinVar);
    }
}
