/*
 * On each click, passes the capacitanceCell of the ElectricReactanceFuncfcPureCapacitance fragment
 * to its callbackListener through insertVariable, with both fields read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ReactanceCapacitanceClickListener2 implements View.OnClickListener {

    final ElectricReactanceFuncfcPureCapacitance fragment;

    ReactanceCapacitanceClickListener2(ElectricReactanceFuncfcPureCapacitance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callbackListener.insertVariable(fragment.capacitanceCell);
    }
}
