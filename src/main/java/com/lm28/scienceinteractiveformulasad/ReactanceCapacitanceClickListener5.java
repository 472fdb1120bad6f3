/*
 * On each click, calls resetCells on the ElectricReactanceFuncfcPureCapacitance fragment it holds;
 * the tapped view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ReactanceCapacitanceClickListener5 implements View.OnClickListener {

    final ElectricReactanceFuncfcPureCapacitance fragment;

    ReactanceCapacitanceClickListener5(ElectricReactanceFuncfcPureCapacitance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetCells();
    }
}
