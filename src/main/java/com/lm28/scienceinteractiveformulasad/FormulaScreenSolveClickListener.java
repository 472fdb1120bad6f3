/*
 * Solve button made by FormulaScreen.newButtons; a click runs solve, which computes only when
 * exactly one column is empty.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FormulaScreenSolveClickListener implements View.OnClickListener {

    final FormulaScreen fragment;

    FormulaScreenSolveClickListener(FormulaScreen fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Holds no state; each click runs the fragment's checks from the start.
        fragment.solve();
    }
}
