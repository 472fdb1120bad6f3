/*
 * Click handler that calls solve() on the ElectricalConductanceFuncr given at construction; the
 * clicked view is ignored, so any view can use it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalConductanceFuncrClickHandler4 implements View.OnClickListener {

    final ElectricalConductanceFuncr fragment;

    ElectricalConductanceFuncrClickHandler4(ElectricalConductanceFuncr fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
