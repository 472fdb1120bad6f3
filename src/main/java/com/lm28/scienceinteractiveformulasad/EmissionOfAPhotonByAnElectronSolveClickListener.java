/*
 * Calls solve on the stored EmissionOfAPhotonByAnElectron fragment for each click. The view
 * argument is ignored, and the fragment is not null-checked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EmissionOfAPhotonByAnElectronSolveClickListener implements View.OnClickListener {

    final EmissionOfAPhotonByAnElectron fragment;

    EmissionOfAPhotonByAnElectronSolveClickListener(EmissionOfAPhotonByAnElectron fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
