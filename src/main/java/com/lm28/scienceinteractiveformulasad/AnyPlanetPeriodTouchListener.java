/*
 * Click handler that passes the Kepler fragment's periodField to insertVariable on that fragment's
 * listener, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AnyPlanetPeriodTouchListener implements View.OnClickListener {

    final KeplersLawForAnyPlanetOrStarSatellitePeriod fragment;

    AnyPlanetPeriodTouchListener(KeplersLawForAnyPlanetOrStarSatellitePeriod fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.periodField);
    }
}
