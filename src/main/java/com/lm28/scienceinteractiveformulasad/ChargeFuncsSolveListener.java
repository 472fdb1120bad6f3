/*
 * Calls solve on the ElectricChargeFuncsdv fragment held since construction on each click; the
 * clicked view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ChargeFuncsSolveListener implements View.OnClickListener {

    final ElectricChargeFuncsdv fragment;

    ChargeFuncsSolveListener(ElectricChargeFuncsdv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
