/*
 * Click handler holding an ElectricVoltageProducedByAChargeQ; each click passes its chargeField to
 * its listener's insertVariable, reading both fields at click time, so they can be set later.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricVoltageProducedByAChargeQClickHandler5 implements View.OnClickListener {

    final ElectricVoltageProducedByAChargeQ fragment;

    ElectricVoltageProducedByAChargeQClickHandler5(ElectricVoltageProducedByAChargeQ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.chargeField);
    }
}
