/*
 * Click handler for the primary voltage cell: each click passes the
 * ElectricTransformerCurrentvoltageRelation fragment's primaryVoltageView to insertVariable on
 * that fragment's listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TransformerCurrentVoltageClickListener3 implements View.OnClickListener {

    final ElectricTransformerCurrentvoltageRelation fragment;

    TransformerCurrentVoltageClickListener3(ElectricTransformerCurrentvoltageRelation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.primaryVoltageView);
    }
}
