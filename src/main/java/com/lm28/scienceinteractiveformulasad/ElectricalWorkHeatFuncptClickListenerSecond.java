/*
 * On click, passes the fragment's timePhy to insertVariable on the fragment's callback. Both are
 * read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalWorkHeatFuncptClickListenerSecond implements View.OnClickListener {

    final ElectricalWorkHeatFuncpt fragment;

    ElectricalWorkHeatFuncptClickListenerSecond(ElectricalWorkHeatFuncpt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.timePhy);
    }
}
