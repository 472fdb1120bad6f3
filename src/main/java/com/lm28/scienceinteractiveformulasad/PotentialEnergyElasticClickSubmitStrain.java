/*
 * On each click, passes the PotentialEnergyElastic fragment's strainPhy field to insertVariable on
 * the fragment's listener, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyElasticClickSubmitStrain implements View.OnClickListener {

    final PotentialEnergyElastic fragment;

    PotentialEnergyElasticClickSubmitStrain(PotentialEnergyElastic fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.strainPhy);
    }
}
