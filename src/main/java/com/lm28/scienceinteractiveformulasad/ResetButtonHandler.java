/*
 * On each click, calls resetCells on the CentripetalForceFuncru03c9InUniformCircularMotion
 * fragment it holds; the tapped view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResetButtonHandler implements View.OnClickListener {

    final CentripetalForceFuncru03c9InUniformCircularMotion fragment;

    ResetButtonHandler(CentripetalForceFuncru03c9InUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetCells();
    }
}
