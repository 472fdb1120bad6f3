/*
 * On each click, passes the ElectricPowerAcFuncv0i0 fragment's voltageCell to insertVariable on
 * its listener, both fields read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PowerAcFunctionClickListener3 implements View.OnClickListener {

    final ElectricPowerAcFuncv0i0 fragment;

    PowerAcFunctionClickListener3(ElectricPowerAcFuncv0i0 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.voltageCell);
    }
}
