/*
 * Forwards every click to resetVariables on the ElectricCurrentEffectiveValue fragment that was
 * supplied at construction and is kept in a final field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricCurrentEffectiveValueClickListener3 implements View.OnClickListener {

    final ElectricCurrentEffectiveValue fragment;

    ElectricCurrentEffectiveValueClickListener3(ElectricCurrentEffectiveValue fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
