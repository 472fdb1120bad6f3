/*
 * Solve button of a UnitConversion screen: each click runs convertMissing, which warns unless
 * exactly one value is empty and both units are chosen.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class UnitConversionSolveClickListener implements View.OnClickListener {

    final UnitConversion fragment;

    UnitConversionSolveClickListener(UnitConversion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.convertMissing();
    }
}
