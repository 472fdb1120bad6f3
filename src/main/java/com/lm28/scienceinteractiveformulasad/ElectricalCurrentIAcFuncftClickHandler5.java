/*
 * Click handler that calls reset() on the ElectricalCurrentIAcFuncft given at construction; the
 * clicked view is ignored, so any view can use it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalCurrentIAcFuncftClickHandler5 implements View.OnClickListener {

    final ElectricalCurrentIAcFuncft fragment;

    ElectricalCurrentIAcFuncftClickHandler5(ElectricalCurrentIAcFuncft fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
