/*
 * Passes the EnergyOfAPhoton fragment's frequency field to insertVariable on its listener. Both
 * are read when the click happens.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EnergyOfAPhotonFrequencyClickListener implements View.OnClickListener {

    final EnergyOfAPhoton fragment;

    EnergyOfAPhotonFrequencyClickListener(EnergyOfAPhoton fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.frequency);
    }
}
