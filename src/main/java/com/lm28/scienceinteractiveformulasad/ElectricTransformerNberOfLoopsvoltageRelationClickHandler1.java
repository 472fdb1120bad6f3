/*
 * Click handler holding an ElectricTransformerNberOfLoopsvoltageRelation; each click passes its
 * primaryLoopsView to its listener's insertVariable, reading both fields at click time, not at
 * construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricTransformerNberOfLoopsvoltageRelationClickHandler1 implements View.OnClickListener {

    final ElectricTransformerNberOfLoopsvoltageRelation fragment;

    ElectricTransformerNberOfLoopsvoltageRelationClickHandler1(ElectricTransformerNberOfLoopsvoltageRelation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.primaryLoopsView);
    }
}
