package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FaradaysLawOfInductionFunclClickB implements View.OnClickListener {

    final FaradaysLawOfInductionFuncl fragment;

    FaradaysLawOfInductionFunclClickB(FaradaysLawOfInductionFuncl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveForEmptyVariable();
    }
}
