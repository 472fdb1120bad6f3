/*
 * Click handler that passes the PeriodFuncrvInUniformCircularMotion fragment's timeCell to
 * insertVariable on the fragment's listener; both are read from the fragment at each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PeriodFuncrvInUniformCircularMotionInput1Listener implements View.OnClickListener {

    final PeriodFuncrvInUniformCircularMotion fragment;

    PeriodFuncrvInUniformCircularMotionInput1Listener(PeriodFuncrvInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.timeCell);
    }
}
