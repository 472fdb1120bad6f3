/*
 * Click handler that calls solve() on the ElectricTransformerCurrentvoltageRelation given at
 * construction; the clicked view is ignored, so any view can use it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricTransformerCurrentvoltageRelationClickHandler3 implements View.OnClickListener {

    final ElectricTransformerCurrentvoltageRelation fragment;

    ElectricTransformerCurrentvoltageRelationClickHandler3(ElectricTransformerCurrentvoltageRelation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
