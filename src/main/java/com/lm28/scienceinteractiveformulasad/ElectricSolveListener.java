/*
 * Click handler that calls solve() on the ElectricCapacitanceFuncsd given at construction,
 * ignoring the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricSolveListener implements View.OnClickListener {

    final ElectricCapacitanceFuncsd fragment;

    ElectricSolveListener(ElectricCapacitanceFuncsd fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
