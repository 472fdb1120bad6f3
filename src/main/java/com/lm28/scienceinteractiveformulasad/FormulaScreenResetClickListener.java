/*
 * Reset button made by FormulaScreen.newButtons; a click runs reset, which clears every column in
 * variables.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FormulaScreenResetClickListener implements View.OnClickListener {

    final FormulaScreen fragment;

    FormulaScreenResetClickListener(FormulaScreen fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // No state here, so each click clears the columns again.
        fragment.reset();
    }
}
