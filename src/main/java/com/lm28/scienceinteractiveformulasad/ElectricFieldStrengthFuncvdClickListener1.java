/*
 * Each click hands fieldStrengthVariable of the ElectricFieldStrengthFuncvd fragment to
 * insertVariable on the fragment's listener, with both fields looked up at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricFieldStrengthFuncvdClickListener1 implements View.OnClickListener {

    final ElectricFieldStrengthFuncvd fragment;

    ElectricFieldStrengthFuncvdClickListener1(ElectricFieldStrengthFuncvd fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.fieldStrengthVariable);
    }
}
