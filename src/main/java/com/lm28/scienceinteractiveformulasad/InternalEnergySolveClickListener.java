/*
 * Each tap triggers solve on the held InternalEnergyOfAnIdealGas, the object this handler was
 * built with and never swaps.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class InternalEnergySolveClickListener implements View.OnClickListener {

    final InternalEnergyOfAnIdealGas fragment;

    InternalEnergySolveClickListener(InternalEnergyOfAnIdealGas fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
