/*
 * Passes the chargeVar cell of its AccumulatedPotentialEnergyOfAChargeQ fragment to insertVariable
 * on the fragment's host for every click, reading the field at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ChargeQChargeClickListener implements View.OnClickListener {

    final AccumulatedPotentialEnergyOfAChargeQ fragment;

    ChargeQChargeClickListener(AccumulatedPotentialEnergyOfAChargeQ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.host.insertVariable(fragment.chargeVar);
    }
}
