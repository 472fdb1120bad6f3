/*
 * Click handler holding an ElectricTransformerNberOfLoopsvoltageRelation; each click passes its
 * primaryVoltageView to its listener's insertVariable, reading both fields at click time, not at
 * construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricTransformerNberOfLoopsvoltageRelationClickHandler3 implements View.OnClickListener {

    final ElectricTransformerNberOfLoopsvoltageRelation fragment;

    ElectricTransformerNberOfLoopsvoltageRelationClickHandler3(ElectricTransformerNberOfLoopsvoltageRelation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.primaryVoltageView);
    }
}
