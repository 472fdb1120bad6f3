/*
 * Calls reset on the stored ElectricalPowerInDcCircuitFuncir fragment when clicked. The
 * constructor does not check for null, so a null fragment only fails on click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalPowerInDcCircuitFuncirClickListenerFourth implements View.OnClickListener {

    final ElectricalPowerInDcCircuitFuncir fragment;

    ElectricalPowerInDcCircuitFuncirClickListenerFourth(ElectricalPowerInDcCircuitFuncir fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
