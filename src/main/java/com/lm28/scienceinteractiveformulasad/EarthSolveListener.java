/*
 * Each click calls solve on the KeplersLawForEarthSatellitePeriod fragment this listener was built
 * with, held in a final field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EarthSolveListener implements View.OnClickListener {

    final KeplersLawForEarthSatellitePeriod fragment;

    EarthSolveListener(KeplersLawForEarthSatellitePeriod fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
