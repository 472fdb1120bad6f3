/*
 * Forwards every click to solveEmptyVariable on the ElectricFieldStrengthFuncvd fragment given at
 * construction and held in a final field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricFieldStrengthFuncvdClickListener5 implements View.OnClickListener {

    final ElectricFieldStrengthFuncvd fragment;

    ElectricFieldStrengthFuncvdClickListener5(ElectricFieldStrengthFuncvd fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEmptyVariable();
    }
}
