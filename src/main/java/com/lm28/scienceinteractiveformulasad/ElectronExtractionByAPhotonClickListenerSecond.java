/*
 * Passes the fragment's energyPhy to insertVariable on its callback each click. Callback and field
 * are looked up then, not at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectronExtractionByAPhotonClickListenerSecond implements View.OnClickListener {

    final ElectronExtractionByAPhoton fragment;

    ElectronExtractionByAPhotonClickListenerSecond(ElectronExtractionByAPhoton fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.energyPhy);
    }
}
