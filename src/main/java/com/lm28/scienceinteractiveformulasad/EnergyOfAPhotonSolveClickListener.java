/*
 * Calls solve on the stored EnergyOfAPhoton fragment for each click, whatever view was pressed.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EnergyOfAPhotonSolveClickListener implements View.OnClickListener {

    final EnergyOfAPhoton fragment;

    EnergyOfAPhotonSolveClickListener(EnergyOfAPhoton fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
