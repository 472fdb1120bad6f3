/*
 * Click handler that calls resetValues() on the ElectricTransformerNberOfLoopsvoltageRelation
 * given at construction; the clicked view is ignored, so any view can use it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricTransformerNberOfLoopsvoltageRelationClickHandler5 implements View.OnClickListener {

    final ElectricTransformerNberOfLoopsvoltageRelation fragment;

    ElectricTransformerNberOfLoopsvoltageRelationClickHandler5(ElectricTransformerNberOfLoopsvoltageRelation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetValues();
    }
}
