/*
 * On click, passes the fragment's workPhy to insertVariable on the fragment's callback field
 * rather than a listener field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalWorkHeatFuncptClickListenerFirst implements View.OnClickListener {

    final ElectricalWorkHeatFuncpt fragment;

    ElectricalWorkHeatFuncptClickListenerFirst(ElectricalWorkHeatFuncpt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.workPhy);
    }
}
