/*
 * Click handler that calls solve on the TotalKineticEnergy fragment it holds, once per click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TotalKineticEnergyClickListener7 implements View.OnClickListener {

    final TotalKineticEnergy fragment;

    TotalKineticEnergyClickListener7(TotalKineticEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
