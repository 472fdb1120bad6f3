/*
 * On each click, passes the PotentialEnergyEarth fragment's gravitationalConstantPhy field to
 * insertVariable on the fragment's listener, with both fields read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyEarthClickSubmitGravitationalConstant implements View.OnClickListener {

    final PotentialEnergyEarth fragment;

    PotentialEnergyEarthClickSubmitGravitationalConstant(PotentialEnergyEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.gravitationalConstantPhy);
    }
}
