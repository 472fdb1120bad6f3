/*
 * On each click, calls solve on the ElectricReactanceFuncfcPureCapacitance fragment it holds; the
 * tapped view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ReactanceCapacitanceClickListener6 implements View.OnClickListener {

    final ElectricReactanceFuncfcPureCapacitance fragment;

    ReactanceCapacitanceClickListener6(ElectricReactanceFuncfcPureCapacitance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
