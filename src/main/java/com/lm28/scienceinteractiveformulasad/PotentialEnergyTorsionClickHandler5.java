/*
 * Relays a click to solve on the held PotentialEnergyTorsion fragment; the clicked view is
 * ignored, so buttons can share it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyTorsionClickHandler5 implements View.OnClickListener {

    final PotentialEnergyTorsion fragment;

    PotentialEnergyTorsionClickHandler5(PotentialEnergyTorsion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
