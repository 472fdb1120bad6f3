/*
 * Calls reset on the stored EnergyOfAPhoton fragment for each click, whatever view was pressed.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EnergyOfAPhotonResetClickListener implements View.OnClickListener {

    final EnergyOfAPhoton fragment;

    EnergyOfAPhotonResetClickListener(EnergyOfAPhoton fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
