/*
 * Calls resetCells on the ElectricChargeFuncsdv fragment held since construction on each click;
 * the clicked view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ChargeFuncsResetListener implements View.OnClickListener {

    final ElectricChargeFuncsdv fragment;

    ChargeFuncsResetListener(ElectricChargeFuncsdv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetCells();
    }
}
