/*
 * Click handler that calls solve on the coil energy fragment held since construction each time its
 * view is clicked; the view argument is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AccumulatedEnergyCoilClickListener implements View.OnClickListener {

    final AccumulatedPotentialEnergyOfACoil fragment;

    AccumulatedEnergyCoilClickListener(AccumulatedPotentialEnergyOfACoil fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
