package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FaradaysLawOfInductionFuncnClickC implements View.OnClickListener {

    final FaradaysLawOfInductionFuncn fragment;

    FaradaysLawOfInductionFuncnClickC(FaradaysLawOfInductionFuncn fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
