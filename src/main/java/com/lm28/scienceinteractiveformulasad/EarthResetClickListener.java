/*
 * Forwards every click to resetVariables on the GravitationalAttractionEarth fragment given at
 * construction and kept in a final field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EarthResetClickListener implements View.OnClickListener {

    final GravitationalAttractionEarth fragment;

    EarthResetClickListener(GravitationalAttractionEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
