/*
 * Click handler that calls clear() on the PeriodFuncfInUniformCircularMotion fragment it was built
 * with, once for every tap on its attached view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PeriodFuncfInUniformCircularMotionResetListener implements View.OnClickListener {

    final PeriodFuncfInUniformCircularMotion fragment;

    PeriodFuncfInUniformCircularMotionResetListener(PeriodFuncfInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clear();
    }
}
