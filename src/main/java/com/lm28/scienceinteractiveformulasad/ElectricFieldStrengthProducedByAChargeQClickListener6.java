/*
 * Forwards every click to reset on the ElectricFieldStrengthProducedByAChargeQ fragment that was
 * supplied at construction and is kept in a final field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricFieldStrengthProducedByAChargeQClickListener6 implements View.OnClickListener {

    final ElectricFieldStrengthProducedByAChargeQ fragment;

    ElectricFieldStrengthProducedByAChargeQClickListener6(ElectricFieldStrengthProducedByAChargeQ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
