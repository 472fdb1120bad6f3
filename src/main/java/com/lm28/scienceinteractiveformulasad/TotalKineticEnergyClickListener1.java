/*
 * On each click, passes the TotalKineticEnergy fragment's totalKineticCell to insertVariable on
 * that fragment's buttonListener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TotalKineticEnergyClickListener1 implements View.OnClickListener {

    final TotalKineticEnergy fragment;

    TotalKineticEnergyClickListener1(TotalKineticEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.buttonListener.insertVariable(fragment.totalKineticCell);
    }
}
