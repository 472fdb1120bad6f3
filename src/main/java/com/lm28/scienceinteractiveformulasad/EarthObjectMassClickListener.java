/*
 * Each click passes m2Field of the GravitationalAttractionEarth fragment to insertVariable on its
 * listener, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EarthObjectMassClickListener implements View.OnClickListener {

    final GravitationalAttractionEarth fragment;

    EarthObjectMassClickListener(GravitationalAttractionEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.m2Field);
    }
}
