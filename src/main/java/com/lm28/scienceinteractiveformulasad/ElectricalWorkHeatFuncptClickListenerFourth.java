/*
 * Sends each click to reset on the stored ElectricalWorkHeatFuncpt fragment. The view argument is
 * never read.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalWorkHeatFuncptClickListenerFourth implements View.OnClickListener {

    final ElectricalWorkHeatFuncpt fragment;

    ElectricalWorkHeatFuncptClickListenerFourth(ElectricalWorkHeatFuncpt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
