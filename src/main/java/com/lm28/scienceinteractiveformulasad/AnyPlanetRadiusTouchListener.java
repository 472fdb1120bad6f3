/*
 * Click handler that passes the Kepler fragment's radiusField to insertVariable on that fragment's
 * listener, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AnyPlanetRadiusTouchListener implements View.OnClickListener {

    final KeplersLawForAnyPlanetOrStarSatellitePeriod fragment;

    AnyPlanetRadiusTouchListener(KeplersLawForAnyPlanetOrStarSatellitePeriod fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.radiusField);
    }
}
