/*
 * Passes the fragment's speedPhy to insertVariable on its callback each click. Callback and field
 * are looked up then, not at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectronExtractionByAPhotonClickListenerFifth implements View.OnClickListener {

    final ElectronExtractionByAPhoton fragment;

    ElectronExtractionByAPhotonClickListenerFifth(ElectronExtractionByAPhoton fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.speedPhy);
    }
}
