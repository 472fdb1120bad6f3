/*
 * Gives the fragment's workCell to its listener's insertVariable on click. Both fields are fetched
 * per click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalWorkHeatFuncivtClickListenerFirst implements View.OnClickListener {

    final ElectricalWorkHeatFuncivt fragment;

    ElectricalWorkHeatFuncivtClickListenerFirst(ElectricalWorkHeatFuncivt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.workCell);
    }
}
