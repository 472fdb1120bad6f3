/*
 * Each click passes distanceCell of the ElectricFieldStrengthProducedByAChargeQ fragment to
 * insertVariable on the fragment's callback; both fields are looked up anew at every click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricFieldStrengthProducedByAChargeQClickListener2 implements View.OnClickListener {

    final ElectricFieldStrengthProducedByAChargeQ fragment;

    ElectricFieldStrengthProducedByAChargeQClickListener2(ElectricFieldStrengthProducedByAChargeQ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.distanceCell);
    }
}
