/*
 * Click handler that passes the CubicExpansivityFunctu0394tGoodApproximation fragment's
 * deltaTemperatureCell to the fragment's listener through insertVariable on every click of its
 * view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CubicVariableClickListenerDeltaT implements View.OnClickListener {

    final CubicExpansivityFunctu0394tGoodApproximation fragment;

    CubicVariableClickListenerDeltaT(CubicExpansivityFunctu0394tGoodApproximation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.deltaTemperatureCell);
    }
}
