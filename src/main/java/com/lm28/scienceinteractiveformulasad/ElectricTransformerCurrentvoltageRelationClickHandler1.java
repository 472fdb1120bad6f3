/*
 * Click handler holding an ElectricTransformerCurrentvoltageRelation; each click passes its
 * secondaryVoltageView to its listener's insertVariable, reading both fields when clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricTransformerCurrentvoltageRelationClickHandler1 implements View.OnClickListener {

    final ElectricTransformerCurrentvoltageRelation fragment;

    ElectricTransformerCurrentvoltageRelationClickHandler1(ElectricTransformerCurrentvoltageRelation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.secondaryVoltageView);
    }
}
