/*
 * On click, passes owner.fluxDensityCell to owner.listener.select. Both are read when the click
 * happens, not when the listener is built.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MassSpectrometryFluxDensityClickListener implements View.OnClickListener {

    final MassSprectrometryOfAChargeQ owner;

    MassSpectrometryFluxDensityClickListener(MassSprectrometryOfAChargeQ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
       owner.listener.select(owner.fluxDensityCell);
    }
}
