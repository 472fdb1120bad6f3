/*
 * Click handler holding an ElectricVoltageWithImpedance; each click passes its impedanceField to
 * its listener's insertVariable, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricVoltageWithImpedanceClickHandler3 implements View.OnClickListener {

    final ElectricVoltageWithImpedance fragment;

    ElectricVoltageWithImpedanceClickHandler3(ElectricVoltageWithImpedance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.impedanceField);
    }
}
