/*
 * Click handler that calls reset() on the ElectricWorkFuncqv given at construction; the clicked
 * view is ignored.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricWorkFuncqvClickHandler4 implements View.OnClickListener {

    final ElectricWorkFuncqv fragment;

    ElectricWorkFuncqvClickHandler4(ElectricWorkFuncqv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
