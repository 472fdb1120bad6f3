/*
 * Each click passes constantField of the GravitationalAttractionEarth fragment to insertVariable
 * on its listener, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EarthConstantClickListener implements View.OnClickListener {

    final GravitationalAttractionEarth fragment;

    EarthConstantClickListener(GravitationalAttractionEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.constantField);
    }
}
