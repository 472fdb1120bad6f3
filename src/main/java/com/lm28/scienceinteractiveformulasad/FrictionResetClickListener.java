package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Click listener for the reset button. Delegates to the host's reset operation.
 */
class FrictionResetClickListener implements View.OnClickListener {

    final FrictionCoefficientAndForce host;

    FrictionResetClickListener(FrictionCoefficientAndForce host) {
        this.host = host;
    }

    @Override
    public void onClick(View target) {
        // The tapped view is ignored. All reset work happens in the host's resetVariables method.
        host.resetVariables();
    }
}
