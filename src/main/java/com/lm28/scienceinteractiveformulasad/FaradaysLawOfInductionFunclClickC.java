package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FaradaysLawOfInductionFunclClickC implements View.OnClickListener {

    final FaradaysLawOfInductionFuncl fragment;

    FaradaysLawOfInductionFunclClickC(FaradaysLawOfInductionFuncl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
