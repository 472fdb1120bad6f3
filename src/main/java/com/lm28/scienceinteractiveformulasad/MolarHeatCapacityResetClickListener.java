/*
 * Calls clearInputs() on the MolarHeatCapacity fragment held since construction whenever its view
 * is clicked; the clicked view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MolarHeatCapacityResetClickListener implements View.OnClickListener {

    final MolarHeatCapacity fragment;

    MolarHeatCapacityResetClickListener(MolarHeatCapacity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearInputs();
    }
}
