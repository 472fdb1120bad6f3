/*
 * A click handler, as a View.OnClickListener, that passes gravityField of the
 * KeplersLawForEarthSatellitePeriod fragment to its listener's insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EarthGravityTouchListener implements View.OnClickListener {

    final KeplersLawForEarthSatellitePeriod fragment;

    EarthGravityTouchListener(KeplersLawForEarthSatellitePeriod fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.gravityField);
    }
}
