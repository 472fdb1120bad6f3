/*
 * Passes the EnergyOfAPhoton fragment's planck field to insertVariable on its listener. Both are
 * read when the click happens.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EnergyOfAPhotonPlanckClickListener implements View.OnClickListener {

    final EnergyOfAPhoton fragment;

    EnergyOfAPhotonPlanckClickListener(EnergyOfAPhoton fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.planck);
    }
}
