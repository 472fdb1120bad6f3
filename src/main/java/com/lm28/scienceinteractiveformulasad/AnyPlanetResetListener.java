/*
 * Click handler that calls reset on the Kepler fragment given at construction each time its view
 * is clicked, ignoring the view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AnyPlanetResetListener implements View.OnClickListener {

    final KeplersLawForAnyPlanetOrStarSatellitePeriod fragment;

    AnyPlanetResetListener(KeplersLawForAnyPlanetOrStarSatellitePeriod fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
