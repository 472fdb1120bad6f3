/*
 * Forwards every click to solveEmptyVariable on the ElectricDisplacement fragment supplied at
 * construction and kept in a final field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricDisplacementClickListener6 implements View.OnClickListener {

    final ElectricDisplacement fragment;

    ElectricDisplacementClickListener6(ElectricDisplacement fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEmptyVariable();
    }
}
