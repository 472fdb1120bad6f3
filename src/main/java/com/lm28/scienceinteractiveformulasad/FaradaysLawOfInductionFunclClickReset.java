/*
 * Forwards a click to the Faraday inductance fragment's resetVariables method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FaradaysLawOfInductionFunclClickReset implements View.OnClickListener {

    final FaradaysLawOfInductionFuncl fragment;

    FaradaysLawOfInductionFunclClickReset(FaradaysLawOfInductionFuncl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Keeps no state of its own, so every click repeats the whole reset.
        fragment.resetVariables();
    }
}
