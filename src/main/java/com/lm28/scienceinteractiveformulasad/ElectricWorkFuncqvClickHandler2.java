/*
 * Click handler holding an ElectricWorkFuncqv; each click passes its voltageColumn to its
 * listener's insertVariable, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricWorkFuncqvClickHandler2 implements View.OnClickListener {

    final ElectricWorkFuncqv fragment;

    ElectricWorkFuncqvClickHandler2(ElectricWorkFuncqv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.voltageColumn);
    }
}
