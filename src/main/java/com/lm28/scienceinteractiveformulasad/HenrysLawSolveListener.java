/*
 * Click handler calling solve() on the HenrysLawConstantTemperature screen given at construction,
 * each time, whichever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HenrysLawSolveListener implements View.OnClickListener {
    final HenrysLawConstantTemperature owner;

    HenrysLawSolveListener(HenrysLawConstantTemperature solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
