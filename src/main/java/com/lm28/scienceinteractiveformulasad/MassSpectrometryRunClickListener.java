/*
 * On click, calls owner.solveEmptyVariable(). The clicked view is ignored, so the same instance
 * may be attached to several views.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MassSpectrometryRunClickListener implements View.OnClickListener {

    final MassSprectrometryOfAChargeQ owner;

    MassSpectrometryRunClickListener(MassSprectrometryOfAChargeQ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.solveEmptyVariable();
    }
}
