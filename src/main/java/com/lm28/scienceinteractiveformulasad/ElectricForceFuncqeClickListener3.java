/*
 * Each click passes chargeCell of the ElectricForceFuncqe fragment to insertVariable on its
 * callback, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricForceFuncqeClickListener3 implements View.OnClickListener {

    final ElectricForceFuncqe fragment;

    ElectricForceFuncqeClickListener3(ElectricForceFuncqe fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.chargeCell);
    }
}
