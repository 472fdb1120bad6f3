/*
 * Forwards each click to reset on the held ElectricResistancesParallel screen, and the view
 * argument is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResistancesParallelClickListener4 implements View.OnClickListener {

    final ElectricResistancesParallel fragment;

    ResistancesParallelClickListener4(ElectricResistancesParallel fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
