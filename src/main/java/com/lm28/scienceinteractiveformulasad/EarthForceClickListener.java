/*
 * Each click passes forceField of the GravitationalAttractionEarth fragment to insertVariable on
 * its listener, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EarthForceClickListener implements View.OnClickListener {

    final GravitationalAttractionEarth fragment;

    EarthForceClickListener(GravitationalAttractionEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.forceField);
    }
}
