/*
 * Calls reset on the AccumulatedPotentialEnergyOfAChargeQ fragment held since construction each
 * time its view is clicked; the view argument is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ChargeQResetListener implements View.OnClickListener {

    final AccumulatedPotentialEnergyOfAChargeQ fragment;

    ChargeQResetListener(AccumulatedPotentialEnergyOfAChargeQ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
