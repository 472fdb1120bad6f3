/*
 * Click handler that calls reset() on the ConversionFromCalHeatToJWork fragment it was built with,
 * once for every tap on its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhysicsResetClickListener implements View.OnClickListener {

    final ConversionFromCalHeatToJWork fragment;

    PhysicsResetClickListener(ConversionFromCalHeatToJWork fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
