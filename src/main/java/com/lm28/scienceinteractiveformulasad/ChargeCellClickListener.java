/*
 * Hands the chargeCell of its ElectricChargeFuncsdv fragment to insertVariable on the fragment's
 * listener on each click, read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ChargeCellClickListener implements View.OnClickListener {

    final ElectricChargeFuncsdv fragment;

    ChargeCellClickListener(ElectricChargeFuncsdv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.chargeCell);
    }
}
