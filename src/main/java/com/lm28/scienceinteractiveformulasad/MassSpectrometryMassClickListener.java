/*
 * On click, passes owner.massCell to owner.listener.select. The owner's fields are read at click
 * time, not at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MassSpectrometryMassClickListener implements View.OnClickListener {

    final MassSprectrometryOfAChargeQ owner;

    MassSpectrometryMassClickListener(MassSprectrometryOfAChargeQ owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {
        owner.listener.select(owner.massCell);
    }
}
