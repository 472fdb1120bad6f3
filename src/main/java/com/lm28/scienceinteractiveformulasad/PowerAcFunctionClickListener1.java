/*
 * On each click, passes the ElectricPowerAcFuncv0i0 fragment's powerCell to insertVariable on its
 * listener, both fields read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PowerAcFunctionClickListener1 implements View.OnClickListener {

    final ElectricPowerAcFuncv0i0 fragment;

    PowerAcFunctionClickListener1(ElectricPowerAcFuncv0i0 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.powerCell);
    }
}
