/*
 * Relays a click to solve on the held ElectricPowerAcFuncvi fragment; the clicked view is not used
 * by the handler.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PowerAcFunctionViClickListener5 implements View.OnClickListener {

    final ElectricPowerAcFuncvi fragment;

    PowerAcFunctionViClickListener5(ElectricPowerAcFuncvi fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
