/*
 * Click handler that calls solve() on the ElectricalCurrentIAcFuncft given at construction; the
 * clicked view is ignored, so any view can use it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalCurrentIAcFuncftClickHandler6 implements View.OnClickListener {

    final ElectricalCurrentIAcFuncft fragment;

    ElectricalCurrentIAcFuncftClickHandler6(ElectricalCurrentIAcFuncft fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
