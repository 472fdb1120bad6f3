/*
 * Calls solve on the AccumulatedPotentialEnergyOfAChargeQ fragment held since construction each
 * time its view is clicked; the view argument is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ChargeQSolveListener implements View.OnClickListener {

    final AccumulatedPotentialEnergyOfAChargeQ fragment;

    ChargeQSolveListener(AccumulatedPotentialEnergyOfAChargeQ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
