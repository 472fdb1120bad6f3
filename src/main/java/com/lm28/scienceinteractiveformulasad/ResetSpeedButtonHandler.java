/*
 * Forwards each click to resetCells on the CentripetalForceFuncrvInUniformCircularMotion screen it
 * holds.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResetSpeedButtonHandler implements View.OnClickListener {

    final CentripetalForceFuncrvInUniformCircularMotion fragment;

    ResetSpeedButtonHandler(CentripetalForceFuncrvInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The view argument is unused, so only the held screen matters.
        fragment.resetCells();
    }
}
