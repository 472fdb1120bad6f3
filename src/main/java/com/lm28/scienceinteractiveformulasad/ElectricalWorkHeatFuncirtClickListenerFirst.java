/*
 * Hands the fragment's workCell to insertVariable on the fragment's listener. Both are read when
 * the click happens.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalWorkHeatFuncirtClickListenerFirst implements View.OnClickListener {

    final ElectricalWorkHeatFuncirt fragment;

    ElectricalWorkHeatFuncirtClickListenerFirst(ElectricalWorkHeatFuncirt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.workCell);
    }
}
