/*
 * Forwards every click to reset on the ElectricForceFuncqe fragment given at construction and kept
 * in a final field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricForceFuncqeClickListener4 implements View.OnClickListener {

    final ElectricForceFuncqe fragment;

    ElectricForceFuncqeClickListener4(ElectricForceFuncqe fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
