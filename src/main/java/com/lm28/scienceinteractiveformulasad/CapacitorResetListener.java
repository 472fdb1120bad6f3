/*
 * Calls reset on the AccumulatedPotentialEnergyOfACapacitor fragment held since construction each
 * time its view is clicked; the view argument is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CapacitorResetListener implements View.OnClickListener {

    final AccumulatedPotentialEnergyOfACapacitor fragment;

    CapacitorResetListener(AccumulatedPotentialEnergyOfACapacitor fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
