/*
 * On each click, passes the PotentialEnergyEarth fragment's earthMassPhy field to insertVariable
 * on the fragment's listener, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyEarthClickSubmitEarthMass implements View.OnClickListener {

    final PotentialEnergyEarth fragment;

    PotentialEnergyEarthClickSubmitEarthMass(PotentialEnergyEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.earthMassPhy);
    }
}
