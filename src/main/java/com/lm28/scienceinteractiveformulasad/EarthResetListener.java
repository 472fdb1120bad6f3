/*
 * Forwards every click to reset on the KeplersLawForEarthSatellitePeriod fragment given at
 * construction and kept in a final field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EarthResetListener implements View.OnClickListener {

    final KeplersLawForEarthSatellitePeriod fragment;

    EarthResetListener(KeplersLawForEarthSatellitePeriod fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
