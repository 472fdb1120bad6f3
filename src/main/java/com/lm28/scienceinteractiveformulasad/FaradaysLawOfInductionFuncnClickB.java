package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FaradaysLawOfInductionFuncnClickB implements View.OnClickListener {

    final FaradaysLawOfInductionFuncn fragment;

    FaradaysLawOfInductionFuncnClickB(FaradaysLawOfInductionFuncn fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
