/*
 * Forwards each click to solve on the stored ElectronExtractionByAPhoton fragment. The clicked
 * view is ignored.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectronExtractionByAPhotonClickListenerSeventh implements View.OnClickListener {

    final ElectronExtractionByAPhoton fragment;

    ElectronExtractionByAPhotonClickListenerSeventh(ElectronExtractionByAPhoton fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
