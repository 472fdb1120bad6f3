/*
 * Click handler that calls solve() on the ElectricVoltageWithImpedance given at construction; the
 * clicked view is ignored, so any view can use it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricVoltageWithImpedanceClickHandler5 implements View.OnClickListener {

    final ElectricVoltageWithImpedance fragment;

    ElectricVoltageWithImpedanceClickHandler5(ElectricVoltageWithImpedance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
