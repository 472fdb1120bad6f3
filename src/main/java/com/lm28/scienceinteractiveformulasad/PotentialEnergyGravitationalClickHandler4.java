/*
 * On each click, hands the PotentialEnergyGravitational fragment's massColone field to
 * insertVariable on its mListener, reading both fields at that moment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyGravitationalClickHandler4 implements View.OnClickListener {

    final PotentialEnergyGravitational fragment;

    PotentialEnergyGravitationalClickHandler4(PotentialEnergyGravitational fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mListener.insertVariable(fragment.massColone);
    }
}
