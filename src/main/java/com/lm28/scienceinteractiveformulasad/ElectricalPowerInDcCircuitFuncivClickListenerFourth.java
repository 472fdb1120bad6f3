/*
 * Calls reset on the stored ElectricalPowerInDcCircuitFunciv fragment when clicked. The
 * constructor does not check for null, so a null fragment only fails on click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalPowerInDcCircuitFuncivClickListenerFourth implements View.OnClickListener {

    final ElectricalPowerInDcCircuitFunciv fragment;

    ElectricalPowerInDcCircuitFuncivClickListenerFourth(ElectricalPowerInDcCircuitFunciv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
