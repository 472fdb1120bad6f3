/*
 * Click handler that calls reset() on the ElectricalConductanceFuncr given at construction; the
 * clicked view is ignored, so any view can use it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalConductanceFuncrClickHandler3 implements View.OnClickListener {

    final ElectricalConductanceFuncr fragment;

    ElectricalConductanceFuncrClickHandler3(ElectricalConductanceFuncr fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
