/*
 * Forwards every click to resetVariables on the ElectricDisplacement fragment supplied at
 * construction and kept in a final field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricDisplacementClickListener5 implements View.OnClickListener {

    final ElectricDisplacement fragment;

    ElectricDisplacementClickListener5(ElectricDisplacement fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
