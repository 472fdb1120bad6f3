/*
 * On each click, passes the PotentialEnergyEarth fragment's distancePhy field to insertVariable on
 * the fragment's listener, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyEarthClickSubmitDistance implements View.OnClickListener {

    final PotentialEnergyEarth fragment;

    PotentialEnergyEarthClickSubmitDistance(PotentialEnergyEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.distancePhy);
    }
}
