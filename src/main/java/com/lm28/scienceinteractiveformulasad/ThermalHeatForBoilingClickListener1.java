/*
 * Click listener that, on each click, reads the ThermalHeatForBoiling fragment's current deltaH
 * field and passes it to fragment.listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThermalHeatForBoilingClickListener1 implements View.OnClickListener {

    final ThermalHeatForBoiling fragment;

    ThermalHeatForBoilingClickListener1(ThermalHeatForBoiling fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.deltaH);
    }
}
