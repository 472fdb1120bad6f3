/*
 * Forwards every click to resetVariables on the ElectricFieldStrengthFuncvd fragment given at
 * construction and held in a final field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricFieldStrengthFuncvdClickListener4 implements View.OnClickListener {

    final ElectricFieldStrengthFuncvd fragment;

    ElectricFieldStrengthFuncvdClickListener4(ElectricFieldStrengthFuncvd fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
