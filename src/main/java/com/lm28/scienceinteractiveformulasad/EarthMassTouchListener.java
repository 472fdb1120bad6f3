/*
 * A click handler, as a View.OnClickListener, that passes massField of the
 * KeplersLawForEarthSatellitePeriod fragment to its listener's insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EarthMassTouchListener implements View.OnClickListener {

    final KeplersLawForEarthSatellitePeriod fragment;

    EarthMassTouchListener(KeplersLawForEarthSatellitePeriod fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.massField);
    }
}
