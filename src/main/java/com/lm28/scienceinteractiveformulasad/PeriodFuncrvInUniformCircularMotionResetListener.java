/*
 * Click handler that calls clear() on the PeriodFuncrvInUniformCircularMotion fragment it was
 * built with, once for every tap on its attached view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PeriodFuncrvInUniformCircularMotionResetListener implements View.OnClickListener {

    final PeriodFuncrvInUniformCircularMotion fragment;

    PeriodFuncrvInUniformCircularMotionResetListener(PeriodFuncrvInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clear();
    }
}
