/*
 * Each click passes m1Field of the GravitationalAttractionEarth fragment to insertVariable on its
 * listener, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EarthMassClickListener implements View.OnClickListener {

    final GravitationalAttractionEarth fragment;

    EarthMassClickListener(GravitationalAttractionEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.m1Field);
    }
}
