/*
 * Each click passes permittivityCell of the ElectricFieldStrengthProducedByAChargeQ fragment to
 * insertVariable on the fragment's callback; both fields are looked up anew at every click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricFieldStrengthProducedByAChargeQClickListener3 implements View.OnClickListener {

    final ElectricFieldStrengthProducedByAChargeQ fragment;

    ElectricFieldStrengthProducedByAChargeQClickListener3(ElectricFieldStrengthProducedByAChargeQ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.permittivityCell);
    }
}
