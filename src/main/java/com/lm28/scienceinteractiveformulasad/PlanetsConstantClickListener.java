/*
 * Click handler that passes the GravitationalAttractionPlanetsOrStars fragment's constantField to
 * insertVariable on the fragment's listener, reading both from the fragment at each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PlanetsConstantClickListener implements View.OnClickListener {

    final GravitationalAttractionPlanetsOrStars fragment;

    PlanetsConstantClickListener(GravitationalAttractionPlanetsOrStars fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.constantField);
    }
}
