/*
 * Hands the fragment's timeCell to insertVariable on the fragment's listener. Both are read when
 * the click happens, not at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalWorkHeatFuncirtClickListenerSecond implements View.OnClickListener {

    final ElectricalWorkHeatFuncirt fragment;

    ElectricalWorkHeatFuncirtClickListenerSecond(ElectricalWorkHeatFuncirt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.timeCell);
    }
}
