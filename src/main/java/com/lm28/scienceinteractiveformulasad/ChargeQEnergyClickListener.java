/*
 * Passes the energyVar cell of its AccumulatedPotentialEnergyOfAChargeQ fragment to insertVariable
 * on the fragment's host for every click, reading the field at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ChargeQEnergyClickListener implements View.OnClickListener {

    final AccumulatedPotentialEnergyOfAChargeQ fragment;

    ChargeQEnergyClickListener(AccumulatedPotentialEnergyOfAChargeQ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.host.insertVariable(fragment.energyVar);
    }
}
