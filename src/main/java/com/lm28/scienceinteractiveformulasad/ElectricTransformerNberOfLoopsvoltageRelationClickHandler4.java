/*
 * Click handler holding an ElectricTransformerNberOfLoopsvoltageRelation; each click passes its
 * secondaryVoltageView to its listener's insertVariable, reading both fields at click time, not at
 * construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricTransformerNberOfLoopsvoltageRelationClickHandler4 implements View.OnClickListener {

    final ElectricTransformerNberOfLoopsvoltageRelation fragment;

    ElectricTransformerNberOfLoopsvoltageRelationClickHandler4(ElectricTransformerNberOfLoopsvoltageRelation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.secondaryVoltageView);
    }
}
