/*
 * On each click, passes the TotalEnergy fragment's kineticEnergyCell to insertVariable on that
 * fragment's buttonListener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TotalEnergyClickListener2 implements View.OnClickListener {

    final TotalEnergy fragment;

    TotalEnergyClickListener2(TotalEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.buttonListener.insertVariable(fragment.kineticEnergyCell);
    }
}
