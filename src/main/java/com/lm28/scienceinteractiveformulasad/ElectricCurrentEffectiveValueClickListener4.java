/*
 * Forwards every click to solveEmptyVariable on the ElectricCurrentEffectiveValue fragment that
 * was supplied at construction and is kept in a final field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricCurrentEffectiveValueClickListener4 implements View.OnClickListener {

    final ElectricCurrentEffectiveValue fragment;

    ElectricCurrentEffectiveValueClickListener4(ElectricCurrentEffectiveValue fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEmptyVariable();
    }
}
