/*
 * Click handler that calls solve on the TotalEnergy fragment it holds, once per click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TotalEnergyClickListener5 implements View.OnClickListener {

    final TotalEnergy fragment;

    TotalEnergyClickListener5(TotalEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
