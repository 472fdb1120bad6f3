/*
 * Calls solve() on the MolarHeatCapacity fragment held since construction for every click; the
 * clicked view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MolarHeatCapacitySolveClickListener implements View.OnClickListener {

    final MolarHeatCapacity fragment;

    MolarHeatCapacitySolveClickListener(MolarHeatCapacity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
