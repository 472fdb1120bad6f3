/*
 * Forwards a click to the charge fragment's reset method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FunccvResetClick implements View.OnClickListener {

    final ElectricChargeFunccv fragment;

    FunccvResetClick(ElectricChargeFunccv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Holds no state, so each click repeats the reset.
        fragment.reset();
    }
}
