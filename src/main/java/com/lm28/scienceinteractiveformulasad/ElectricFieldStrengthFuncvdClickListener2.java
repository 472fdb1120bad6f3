/*
 * Each click hands distanceVariable of the ElectricFieldStrengthFuncvd fragment to insertVariable
 * on the fragment's listener, with both fields looked up at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricFieldStrengthFuncvdClickListener2 implements View.OnClickListener {

    final ElectricFieldStrengthFuncvd fragment;

    ElectricFieldStrengthFuncvdClickListener2(ElectricFieldStrengthFuncvd fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.distanceVariable);
    }
}
