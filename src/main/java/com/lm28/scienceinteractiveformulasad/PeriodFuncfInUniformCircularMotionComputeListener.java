/*
 * Click handler that runs solve() on the PeriodFuncfInUniformCircularMotion fragment it was built
 * with, so each tap on its view starts that fragment's solve step.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PeriodFuncfInUniformCircularMotionComputeListener implements View.OnClickListener {

    final PeriodFuncfInUniformCircularMotion fragment;

    PeriodFuncfInUniformCircularMotionComputeListener(PeriodFuncfInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
