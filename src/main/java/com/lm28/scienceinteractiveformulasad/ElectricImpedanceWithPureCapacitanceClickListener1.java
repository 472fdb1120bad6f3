/*
 * Click handler holding an ElectricImpedanceWithPureCapacitance; each click hands its impedance to
 * its callback's insertVariable, reading both at click time, so they can be assigned later.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricImpedanceWithPureCapacitanceClickListener1 implements View.OnClickListener {

    final ElectricImpedanceWithPureCapacitance fragment;

    ElectricImpedanceWithPureCapacitanceClickListener1(ElectricImpedanceWithPureCapacitance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.impedance);
    }
}
