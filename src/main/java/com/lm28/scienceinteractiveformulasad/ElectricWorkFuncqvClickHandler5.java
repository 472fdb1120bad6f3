/*
 * Click handler that calls solve() on the ElectricWorkFuncqv given at construction; the clicked
 * view is ignored.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricWorkFuncqvClickHandler5 implements View.OnClickListener {

    final ElectricWorkFuncqv fragment;

    ElectricWorkFuncqvClickHandler5(ElectricWorkFuncqv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
