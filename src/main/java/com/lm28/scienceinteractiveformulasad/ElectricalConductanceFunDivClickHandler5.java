/*
 * Click handler that calls solve() on the ElectricalConductanceFunciv given at construction; the
 * clicked view is ignored, so any view can use it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalConductanceFunDivClickHandler5 implements View.OnClickListener {

    final ElectricalConductanceFunciv fragment;

    ElectricalConductanceFunDivClickHandler5(ElectricalConductanceFunciv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
