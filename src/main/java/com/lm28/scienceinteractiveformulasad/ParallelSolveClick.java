/*
 * Each click calls solve on the fragment fixed at construction; which view was clicked makes no
 * difference.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ParallelSolveClick implements View.OnClickListener {

    final ElectricCapacitancesParallel fragment;

    ParallelSolveClick(ElectricCapacitancesParallel fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
