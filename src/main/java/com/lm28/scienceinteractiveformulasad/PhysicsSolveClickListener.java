/*
 * Click handler that calls convertMissing() on the ConversionFromCalHeatToJWork fragment it was
 * built with, once for every tap on its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhysicsSolveClickListener implements View.OnClickListener {

    final ConversionFromCalHeatToJWork fragment;

    PhysicsSolveClickListener(ConversionFromCalHeatToJWork fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.convertMissing();
    }
}
