/*
 * Sends each click to solve on the stored ElectricalWorkHeatFuncivt fragment. The view argument is
 * never read.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalWorkHeatFuncivtClickListenerSixth implements View.OnClickListener {

    final ElectricalWorkHeatFuncivt fragment;

    ElectricalWorkHeatFuncivtClickListenerSixth(ElectricalWorkHeatFuncivt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
