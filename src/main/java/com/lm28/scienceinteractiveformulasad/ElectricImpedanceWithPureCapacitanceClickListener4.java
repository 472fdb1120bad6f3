/*
 * Click handler holding an ElectricImpedanceWithPureCapacitance; each click hands its resistance
 * to its callback's insertVariable, reading both at click time, so they can be assigned later.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricImpedanceWithPureCapacitanceClickListener4 implements View.OnClickListener {

    final ElectricImpedanceWithPureCapacitance fragment;

    ElectricImpedanceWithPureCapacitanceClickListener4(ElectricImpedanceWithPureCapacitance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.resistance);
    }
}
