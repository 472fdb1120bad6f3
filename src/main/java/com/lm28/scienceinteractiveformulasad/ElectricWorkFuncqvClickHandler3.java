/*
 * Click handler holding an ElectricWorkFuncqv; each click passes its chargeColumn to its
 * listener's insertVariable, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricWorkFuncqvClickHandler3 implements View.OnClickListener {

    final ElectricWorkFuncqv fragment;

    ElectricWorkFuncqvClickHandler3(ElectricWorkFuncqv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.chargeColumn);
    }
}
