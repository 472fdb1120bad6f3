/*
 * Click handler for the secondary current cell: each click passes the
 * ElectricTransformerCurrentvoltageRelation fragment's secondaryCurrentView to insertVariable on
 * that fragment's listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TransformerCurrentVoltageClickListener2 implements View.OnClickListener {

    final ElectricTransformerCurrentvoltageRelation fragment;

    TransformerCurrentVoltageClickListener2(ElectricTransformerCurrentvoltageRelation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.secondaryCurrentView);
    }
}
