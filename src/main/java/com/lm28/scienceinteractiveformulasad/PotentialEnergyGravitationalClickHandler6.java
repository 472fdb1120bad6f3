/*
 * Relays a click to solve on the held PotentialEnergyGravitational fragment, ignoring which view
 * was clicked and returning nothing to it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyGravitationalClickHandler6 implements View.OnClickListener {

    final PotentialEnergyGravitational fragment;

    PotentialEnergyGravitationalClickHandler6(PotentialEnergyGravitational fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
