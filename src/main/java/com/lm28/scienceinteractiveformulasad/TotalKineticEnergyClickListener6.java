/*
 * Click handler that calls reset on the TotalKineticEnergy fragment it holds, once per click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TotalKineticEnergyClickListener6 implements View.OnClickListener {

    final TotalKineticEnergy fragment;

    TotalKineticEnergyClickListener6(TotalKineticEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
