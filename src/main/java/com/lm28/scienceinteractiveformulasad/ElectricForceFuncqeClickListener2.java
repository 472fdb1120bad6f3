/*
 * Each click passes fieldCell of the ElectricForceFuncqe fragment to insertVariable on its
 * callback, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricForceFuncqeClickListener2 implements View.OnClickListener {

    final ElectricForceFuncqe fragment;

    ElectricForceFuncqeClickListener2(ElectricForceFuncqe fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.fieldCell);
    }
}
