package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Click listener that hands the host's coefficient cell to the activity callback.
 */
class FrictionForceVariableClickListener implements View.OnClickListener {

    final FrictionCoefficientAndForce host;

    FrictionForceVariableClickListener(FrictionCoefficientAndForce host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is ignored. host.valueReceiver is read on every click, so it must be set
        // first.
        host.valueReceiver.accept(host.coefficient);
    }
}
