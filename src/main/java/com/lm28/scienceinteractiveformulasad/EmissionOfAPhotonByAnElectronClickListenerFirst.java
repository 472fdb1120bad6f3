/*
 * On click, gives the fragment's lowerEnergy to insertVariable on the fragment's listener. Both
 * are read per click, so reassignments take effect.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EmissionOfAPhotonByAnElectronClickListenerFirst implements View.OnClickListener {

    final EmissionOfAPhotonByAnElectron fragment;

    EmissionOfAPhotonByAnElectronClickListenerFirst(EmissionOfAPhotonByAnElectron fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.lowerEnergy);
    }
}
