/*
 * Sends each click to solve on the stored ElectricalWorkHeatFuncirt fragment. The view argument is
 * never read.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalWorkHeatFuncirtClickListenerSixth implements View.OnClickListener {

    final ElectricalWorkHeatFuncirt fragment;

    ElectricalWorkHeatFuncirtClickListenerSixth(ElectricalWorkHeatFuncirt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
