/*
 * On each click, hands the PotentialEnergyGravitational fragment's energyColone field to
 * insertVariable on its mListener, reading both fields at that moment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyGravitationalClickHandler1 implements View.OnClickListener {

    final PotentialEnergyGravitational fragment;

    PotentialEnergyGravitationalClickHandler1(PotentialEnergyGravitational fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mListener.insertVariable(fragment.energyColone);
    }
}
