/*
 * Calls reset on the stored EmissionOfAPhotonByAnElectron fragment for each click. The view
 * argument is ignored, and the fragment is not null-checked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EmissionOfAPhotonByAnElectronResetClickListener implements View.OnClickListener {

    final EmissionOfAPhotonByAnElectron fragment;

    EmissionOfAPhotonByAnElectronResetClickListener(EmissionOfAPhotonByAnElectron fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
