/*
 * On click, passes owner.chargeCell to owner.listener.select. Both are read when the click
 * happens, not when the listener is built.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MassSpectrometryChargeClickListener implements View.OnClickListener {

    final MassSprectrometryOfAChargeQ owner;

    MassSpectrometryChargeClickListener(MassSprectrometryOfAChargeQ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.listener.select(owner.chargeCell);
    }
}
