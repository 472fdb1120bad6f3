/*
 * Each click calls solve on the GravitationalAttractionEarth fragment this listener was built
 * with, held in a final field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EarthSolveClickListener implements View.OnClickListener {

    final GravitationalAttractionEarth fragment;

    EarthSolveClickListener(GravitationalAttractionEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
