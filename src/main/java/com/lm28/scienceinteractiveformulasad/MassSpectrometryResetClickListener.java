/*
 * On click, calls owner.resetVariables(). The clicked view is ignored, so the same instance may be
 * attached to several views.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MassSpectrometryResetClickListener implements View.OnClickListener {

    final MassSprectrometryOfAChargeQ owner;

    MassSpectrometryResetClickListener(MassSprectrometryOfAChargeQ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.resetVariables();
    }
}
