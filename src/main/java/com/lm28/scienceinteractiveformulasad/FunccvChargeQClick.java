/*
 * On click, hands the charge fragment's chargeQ column to its listener's insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FunccvChargeQClick implements View.OnClickListener {

    final ElectricChargeFunccv fragment;

    FunccvChargeQClick(ElectricChargeFunccv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Both fields are read from the fragment at each click.
        fragment.listener.insertVariable(fragment.chargeQ);
    }
}
