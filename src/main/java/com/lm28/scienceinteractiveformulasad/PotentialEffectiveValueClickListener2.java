/*
 * On each click, reads the ElectricPotentialEffectiveValue fragment's listener and maxVoltageCell
 * fields at that moment and passes the cell to insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEffectiveValueClickListener2 implements View.OnClickListener {

    final ElectricPotentialEffectiveValue fragment;

    PotentialEffectiveValueClickListener2(ElectricPotentialEffectiveValue fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.maxVoltageCell);
    }
}
