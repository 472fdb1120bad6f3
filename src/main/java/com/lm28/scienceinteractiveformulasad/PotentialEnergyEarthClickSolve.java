/*
 * Relays a click to solve on the held PotentialEnergyEarth fragment; the clicked view is not used,
 * so any button may share it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyEarthClickSolve implements View.OnClickListener {

    final PotentialEnergyEarth fragment;

    PotentialEnergyEarthClickSolve(PotentialEnergyEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
