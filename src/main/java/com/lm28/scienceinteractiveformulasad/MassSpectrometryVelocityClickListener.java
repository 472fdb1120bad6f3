/*
 * On click, passes owner.velocityCell to owner.listener.select. Both are read when the click
 * happens, not when the listener is built.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MassSpectrometryVelocityClickListener implements View.OnClickListener {

    final MassSprectrometryOfAChargeQ owner;

    MassSpectrometryVelocityClickListener(MassSprectrometryOfAChargeQ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.listener.select(owner.velocityCell);
    }
}
