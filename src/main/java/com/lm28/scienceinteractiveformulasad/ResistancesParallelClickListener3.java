/*
 * On each click, passes the parallel-resistance screen's resistance1 field to that screen's
 * listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResistancesParallelClickListener3 implements View.OnClickListener {

    final ElectricResistancesParallel fragment;

    ResistancesParallelClickListener3(ElectricResistancesParallel fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Both fields are read per click, not at construction.
        fragment.listener.insertVariable(fragment.resistance1);
    }
}
