/*
 * A click handler, as a View.OnClickListener, that passes radiusField of the
 * KeplersLawForEarthSatellitePeriod fragment to its listener's insertVariable on each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EarthRadiusTouchListener implements View.OnClickListener {

    final KeplersLawForEarthSatellitePeriod fragment;

    EarthRadiusTouchListener(KeplersLawForEarthSatellitePeriod fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.radiusField);
    }
}
