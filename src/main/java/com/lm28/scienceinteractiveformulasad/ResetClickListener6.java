/*
 * On each click, calls reset on the AccumulatedPotentialEnergyOfACoil fragment it holds; the
 * tapped view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResetClickListener6 implements View.OnClickListener {

    final AccumulatedPotentialEnergyOfACoil fragment;

    ResetClickListener6(AccumulatedPotentialEnergyOfACoil fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
