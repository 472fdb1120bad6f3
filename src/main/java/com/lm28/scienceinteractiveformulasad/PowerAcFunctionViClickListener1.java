/*
 * On each click, passes the ElectricPowerAcFuncvi fragment's powerCell to insertVariable on its
 * callbackListener, both fields read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PowerAcFunctionViClickListener1 implements View.OnClickListener {

    final ElectricPowerAcFuncvi fragment;

    PowerAcFunctionViClickListener1(ElectricPowerAcFuncvi fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callbackListener.insertVariable(fragment.powerCell);
    }
}
