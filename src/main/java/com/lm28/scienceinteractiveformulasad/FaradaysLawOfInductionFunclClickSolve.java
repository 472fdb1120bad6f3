/*
 * Forwards a click to the Faraday inductance fragment's solveForEmptyVariable method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FaradaysLawOfInductionFunclClickSolve implements View.OnClickListener {

    final FaradaysLawOfInductionFuncl fragment;

    FaradaysLawOfInductionFunclClickSolve(FaradaysLawOfInductionFuncl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Nothing is remembered between clicks; each one calls solveForEmptyVariable again.
        fragment.solveForEmptyVariable();
    }
}
