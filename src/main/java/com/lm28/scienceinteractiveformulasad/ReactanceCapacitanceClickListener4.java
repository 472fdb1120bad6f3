/*
 * On each click, passes the piCell of the ElectricReactanceFuncfcPureCapacitance fragment to its
 * callbackListener through insertVariable, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ReactanceCapacitanceClickListener4 implements View.OnClickListener {

    final ElectricReactanceFuncfcPureCapacitance fragment;

    ReactanceCapacitanceClickListener4(ElectricReactanceFuncfcPureCapacitance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callbackListener.insertVariable(fragment.piCell);
    }
}
