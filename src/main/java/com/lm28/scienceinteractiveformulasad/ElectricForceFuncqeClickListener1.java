/*
 * Each click passes forceCell of the ElectricForceFuncqe fragment to insertVariable on its
 * callback, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricForceFuncqeClickListener1 implements View.OnClickListener {

    final ElectricForceFuncqe fragment;

    ElectricForceFuncqeClickListener1(ElectricForceFuncqe fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.forceCell);
    }
}
