/*
 * On each click, passes the PotentialEnergyElastic fragment's energyPhy field to insertVariable on
 * the fragment's listener, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyElasticClickSubmitEnergy implements View.OnClickListener {

    final PotentialEnergyElastic fragment;

    PotentialEnergyElasticClickSubmitEnergy(PotentialEnergyElastic fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.energyPhy);
    }
}
