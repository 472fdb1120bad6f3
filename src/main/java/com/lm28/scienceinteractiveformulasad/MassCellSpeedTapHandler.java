/*
 * Handles a click by reading the CentripetalForceFuncrvInUniformCircularMotion fragment's listener
 * and massCell at click time and passing massCell to insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MassCellSpeedTapHandler implements View.OnClickListener {

    final CentripetalForceFuncrvInUniformCircularMotion fragment;

    MassCellSpeedTapHandler(CentripetalForceFuncrvInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.massCell);
    }
}
