/*
 * Click handler that calls resetValues() on the ElectricTransformerCurrentvoltageRelation given at
 * construction; the clicked view is ignored, so any view can use it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricTransformerCurrentvoltageRelationClickHandler2 implements View.OnClickListener {

    final ElectricTransformerCurrentvoltageRelation fragment;

    ElectricTransformerCurrentvoltageRelationClickHandler2(ElectricTransformerCurrentvoltageRelation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetValues();
    }
}
