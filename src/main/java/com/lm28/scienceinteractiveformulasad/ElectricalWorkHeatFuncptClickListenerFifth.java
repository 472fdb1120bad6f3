/*
 * Sends each click to solve on the stored ElectricalWorkHeatFuncpt fragment. The view argument is
 * never read.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalWorkHeatFuncptClickListenerFifth implements View.OnClickListener {

    final ElectricalWorkHeatFuncpt fragment;

    ElectricalWorkHeatFuncptClickListenerFifth(ElectricalWorkHeatFuncpt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
