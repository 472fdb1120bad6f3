package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FaradaysLawOfInductionFuncnClickK implements View.OnClickListener {

    final FaradaysLawOfInductionFuncn fragment;

    FaradaysLawOfInductionFuncnClickK(FaradaysLawOfInductionFuncn fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.loops);
    }
}
