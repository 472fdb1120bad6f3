/*
 * A click handler, as a View.OnClickListener, that passes periodField of the
 * KeplersLawForEarthSatellitePeriod fragment to its listener's insertVariable on each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EarthPeriodTouchListener implements View.OnClickListener {

    final KeplersLawForEarthSatellitePeriod fragment;

    EarthPeriodTouchListener(KeplersLawForEarthSatellitePeriod fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.periodField);
    }
}
