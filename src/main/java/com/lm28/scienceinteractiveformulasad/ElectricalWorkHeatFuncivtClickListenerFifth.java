/*
 * Sends each click to reset on the stored ElectricalWorkHeatFuncivt fragment. The view argument is
 * never read.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalWorkHeatFuncivtClickListenerFifth implements View.OnClickListener {

    final ElectricalWorkHeatFuncivt fragment;

    ElectricalWorkHeatFuncivtClickListenerFifth(ElectricalWorkHeatFuncivt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
