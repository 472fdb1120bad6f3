/*
 * Each click passes vacuumPermittivityCell of the ElectricFieldStrengthProducedByAChargeQ fragment
 * to insertVariable on the fragment's callback; both fields are looked up anew at every click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricFieldStrengthProducedByAChargeQClickListener4 implements View.OnClickListener {

    final ElectricFieldStrengthProducedByAChargeQ fragment;

    ElectricFieldStrengthProducedByAChargeQClickListener4(ElectricFieldStrengthProducedByAChargeQ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.vacuumPermittivityCell);
    }
}
