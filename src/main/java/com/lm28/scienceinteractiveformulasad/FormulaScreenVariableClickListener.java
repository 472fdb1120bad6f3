/*
 * Set by FormulaScreen.addColumn on each column's value view; a click hands that column to the
 * fragment's listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FormulaScreenVariableClickListener implements View.OnClickListener {

    final FormulaScreen fragment;
    /**
     * Fixed at construction, so each column gets its own listener instance.
     */
    final ColonePhy column;

    FormulaScreenVariableClickListener(FormulaScreen fragment, ColonePhy column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(column);
    }
}
