/*
 * Forwards each click to solveEmptyVariable on the held CoulombsLawElectricForceBetween2Charges
 * screen, and the clicked view is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SolvePhyClickListener implements View.OnClickListener {

    final CoulombsLawElectricForceBetween2Charges fragment;

    SolvePhyClickListener(CoulombsLawElectricForceBetween2Charges fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEmptyVariable();
    }
}
