/*
 * Gives the fragment's currentCell to its listener's insertVariable on click. Both fields are
 * fetched per click, so reassignments are seen.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalWorkHeatFuncivtClickListenerFourth implements View.OnClickListener {

    final ElectricalWorkHeatFuncivt fragment;

    ElectricalWorkHeatFuncivtClickListenerFourth(ElectricalWorkHeatFuncivt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.currentCell);
    }
}
