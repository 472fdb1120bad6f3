/*
 * Relays a click to resetCells on the held ElectricPowerAcFuncvi fragment; the clicked view is
 * ignored, so buttons may share it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PowerAcFunctionViClickListener4 implements View.OnClickListener {

    final ElectricPowerAcFuncvi fragment;

    PowerAcFunctionViClickListener4(ElectricPowerAcFuncvi fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetCells();
    }
}
