/*
 * Sends each click to reset on the stored ElectricalWorkHeatFuncirt fragment. The view argument is
 * never read.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalWorkHeatFuncirtClickListenerFifth implements View.OnClickListener {

    final ElectricalWorkHeatFuncirt fragment;

    ElectricalWorkHeatFuncirtClickListenerFifth(ElectricalWorkHeatFuncirt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
