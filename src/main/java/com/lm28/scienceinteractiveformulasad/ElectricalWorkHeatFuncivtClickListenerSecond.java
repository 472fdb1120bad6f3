/*
 * Gives the fragment's timeCell to its listener's insertVariable on click. Both fields are fetched
 * per click, so reassignments are seen.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalWorkHeatFuncivtClickListenerSecond implements View.OnClickListener {

    final ElectricalWorkHeatFuncivt fragment;

    ElectricalWorkHeatFuncivtClickListenerSecond(ElectricalWorkHeatFuncivt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.timeCell);
    }
}
