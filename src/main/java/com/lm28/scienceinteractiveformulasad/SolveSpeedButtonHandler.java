/*
 * Forwards each click to solve on the held CentripetalForceFuncrvInUniformCircularMotion screen,
 * and the clicked view is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SolveSpeedButtonHandler implements View.OnClickListener {

    final CentripetalForceFuncrvInUniformCircularMotion fragment;

    SolveSpeedButtonHandler(CentripetalForceFuncrvInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
