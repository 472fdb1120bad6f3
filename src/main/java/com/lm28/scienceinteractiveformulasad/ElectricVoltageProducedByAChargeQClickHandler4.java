/*
 * Click handler holding an ElectricVoltageProducedByAChargeQ; each click passes its
 * permittivityField to its listener's insertVariable, reading both fields at click time, so they
 * can be set later.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricVoltageProducedByAChargeQClickHandler4 implements View.OnClickListener {

    final ElectricVoltageProducedByAChargeQ fragment;

    ElectricVoltageProducedByAChargeQClickHandler4(ElectricVoltageProducedByAChargeQ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.permittivityField);
    }
}
