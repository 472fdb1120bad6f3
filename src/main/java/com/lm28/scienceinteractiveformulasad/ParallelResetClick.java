/*
 * Each click calls reset on the fragment fixed at construction; which view was clicked makes no
 * difference.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ParallelResetClick implements View.OnClickListener {

    final ElectricCapacitancesParallel fragment;

    ParallelResetClick(ElectricCapacitancesParallel fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
