/*
 * Click handler that passes the GravitationalAttractionPlanetsOrStars fragment's forceField to
 * insertVariable on the fragment's listener, reading both from the fragment at each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PlanetsForceClickListener implements View.OnClickListener {

    final GravitationalAttractionPlanetsOrStars fragment;

    PlanetsForceClickListener(GravitationalAttractionPlanetsOrStars fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.forceField);
    }
}
