/*
 * On each click, hands the fragment's omegaCell to insertVariable on the fragment's listener; that
 * listener is read from the fragment at click time, not captured here.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OmegaCellTapHandler implements View.OnClickListener {

    final CentripetalForceFuncru03c9InUniformCircularMotion fragment;

    OmegaCellTapHandler(CentripetalForceFuncru03c9InUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.omegaCell);
    }
}
