/*
 * Forwards each click to solve on the held CentripetalForceFuncru03c9InUniformCircularMotion
 * screen, and the clicked view is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SolveButtonHandler implements View.OnClickListener {

    final CentripetalForceFuncru03c9InUniformCircularMotion fragment;

    SolveButtonHandler(CentripetalForceFuncru03c9InUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
