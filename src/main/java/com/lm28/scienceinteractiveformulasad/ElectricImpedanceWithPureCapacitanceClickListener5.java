/*
 * Click handler that calls reset() on the ElectricImpedanceWithPureCapacitance given at
 * construction; the clicked view is ignored, so it can be attached to any view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricImpedanceWithPureCapacitanceClickListener5 implements View.OnClickListener {

    final ElectricImpedanceWithPureCapacitance fragment;

    ElectricImpedanceWithPureCapacitanceClickListener5(ElectricImpedanceWithPureCapacitance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
