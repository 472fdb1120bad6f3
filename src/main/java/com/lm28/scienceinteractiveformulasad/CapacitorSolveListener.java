/*
 * Calls solve on the AccumulatedPotentialEnergyOfACapacitor fragment held since construction each
 * time its view is clicked; the view argument is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CapacitorSolveListener implements View.OnClickListener {

    final AccumulatedPotentialEnergyOfACapacitor fragment;

    CapacitorSolveListener(AccumulatedPotentialEnergyOfACapacitor fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
