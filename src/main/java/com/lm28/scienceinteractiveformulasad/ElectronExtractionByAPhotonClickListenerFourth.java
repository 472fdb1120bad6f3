/*
 * Passes the fragment's planckPhy to insertVariable on its callback each click. Callback and field
 * are looked up then, not at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectronExtractionByAPhotonClickListenerFourth implements View.OnClickListener {

    final ElectronExtractionByAPhoton fragment;

    ElectronExtractionByAPhotonClickListenerFourth(ElectronExtractionByAPhoton fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.planckPhy);
    }
}
