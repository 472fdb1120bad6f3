/*
 * Relays a click to reset on the held PotentialEnergyEarth fragment; the clicked view is not used,
 * so any button may share it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyEarthClickReset implements View.OnClickListener {

    final PotentialEnergyEarth fragment;

    PotentialEnergyEarthClickReset(PotentialEnergyEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
