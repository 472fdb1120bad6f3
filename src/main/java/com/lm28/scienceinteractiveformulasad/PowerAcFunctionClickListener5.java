/*
 * Relays a click to solve on the held ElectricPowerAcFuncv0i0 fragment; the clicked view is not
 * used by the handler.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PowerAcFunctionClickListener5 implements View.OnClickListener {

    final ElectricPowerAcFuncv0i0 fragment;

    PowerAcFunctionClickListener5(ElectricPowerAcFuncv0i0 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
