package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * The row's name button edits the row's value, as a touch on the value does.
 */
class FunctionButtonListener2 implements View.OnClickListener {

    final RangeeFonction row;

    FunctionButtonListener2(RangeeFonction row) {
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        row.valueText.performClick();
    }
}
