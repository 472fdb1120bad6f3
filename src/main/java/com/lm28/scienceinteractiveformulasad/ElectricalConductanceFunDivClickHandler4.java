/*
 * Click handler that calls reset() on the ElectricalConductanceFunciv given at construction; the
 * clicked view is ignored, so any view can use it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalConductanceFunDivClickHandler4 implements View.OnClickListener {

    final ElectricalConductanceFunciv fragment;

    ElectricalConductanceFunDivClickHandler4(ElectricalConductanceFunciv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
