/*
 * Click handler that runs solve() on the PeriodFuncrvInUniformCircularMotion fragment it was built
 * with, so each tap on its view starts that fragment's solve step.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PeriodFuncrvInUniformCircularMotionComputeListener implements View.OnClickListener {

    final PeriodFuncrvInUniformCircularMotion fragment;

    PeriodFuncrvInUniformCircularMotionComputeListener(PeriodFuncrvInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
