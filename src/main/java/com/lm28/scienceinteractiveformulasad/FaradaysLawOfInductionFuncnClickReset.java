/*
 * Forwards a click to the Faraday loops fragment's resetVariables method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FaradaysLawOfInductionFuncnClickReset implements View.OnClickListener {

    final FaradaysLawOfInductionFuncn fragment;

    FaradaysLawOfInductionFuncnClickReset(FaradaysLawOfInductionFuncn fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Keeps no state of its own, so repeated clicks just repeat the reset.
        fragment.resetVariables();
    }
}
