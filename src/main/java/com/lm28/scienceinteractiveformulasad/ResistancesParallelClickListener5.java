/*
 * Forwards each click to solve on the held ElectricResistancesParallel screen, and the view
 * argument is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResistancesParallelClickListener5 implements View.OnClickListener {

    final ElectricResistancesParallel fragment;

    ResistancesParallelClickListener5(ElectricResistancesParallel fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
