/*
 * Click handler that passes the GravitationalAttractionPlanetsOrStars fragment's m1Field to
 * insertVariable on the fragment's listener, reading both from the fragment at each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PlanetsMassClickListener implements View.OnClickListener {

    final GravitationalAttractionPlanetsOrStars fragment;

    PlanetsMassClickListener(GravitationalAttractionPlanetsOrStars fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.m1Field);
    }
}
