/*
 * Click handler that calls reset on the TotalEnergy fragment it holds, once per click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TotalEnergyClickListener4 implements View.OnClickListener {

    final TotalEnergy fragment;

    TotalEnergyClickListener4(TotalEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
