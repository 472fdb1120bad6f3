/*
 * Click handler that passes the PeriodFuncu03c9InUniformCircularMotion fragment's timeCell to
 * insertVariable on the fragment's listener; both are read from the fragment at each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PeriodFuncu03c9InUniformCircularMotionInput1Listener implements View.OnClickListener {

    final PeriodFuncu03c9InUniformCircularMotion fragment;

    PeriodFuncu03c9InUniformCircularMotionInput1Listener(PeriodFuncu03c9InUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.timeCell);
    }
}
