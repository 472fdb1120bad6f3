package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Click listener for the solve button. Delegates to the host's solve operation.
 */
class FrictionSolveClickListener implements View.OnClickListener {

    final FrictionCoefficientAndForce host;

    FrictionSolveClickListener(FrictionCoefficientAndForce host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is ignored. All solving happens in the host's solve method.
        host.solve();
    }
}
