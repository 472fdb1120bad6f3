/*
 * Relays a click to solve on the held PotentialEnergyElastic fragment; the clicked view is
 * ignored, so any button may share this handler.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyElasticClickHandler implements View.OnClickListener {

    final PotentialEnergyElastic fragment;

    PotentialEnergyElasticClickHandler(PotentialEnergyElastic fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
