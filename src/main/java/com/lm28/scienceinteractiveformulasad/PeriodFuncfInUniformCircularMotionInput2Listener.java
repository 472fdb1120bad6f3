/*
 * Click handler that passes the PeriodFuncfInUniformCircularMotion fragment's frequencyCell to
 * insertVariable on the fragment's listener; both are read from the fragment at each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PeriodFuncfInUniformCircularMotionInput2Listener implements View.OnClickListener {

    final PeriodFuncfInUniformCircularMotion fragment;

    PeriodFuncfInUniformCircularMotionInput2Listener(PeriodFuncfInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.frequencyCell);
    }
}
