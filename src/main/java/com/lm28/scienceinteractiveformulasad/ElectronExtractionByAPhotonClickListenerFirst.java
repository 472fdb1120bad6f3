/*
 * Passes the fragment's massPhy to insertVariable on its callback each click. Callback and field
 * are looked up then, not at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectronExtractionByAPhotonClickListenerFirst implements View.OnClickListener {

    final ElectronExtractionByAPhoton fragment;

    ElectronExtractionByAPhotonClickListenerFirst(ElectronExtractionByAPhoton fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.massPhy);
    }
}
