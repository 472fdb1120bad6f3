package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FaradaysLawOfInductionFuncnClickI implements View.OnClickListener {

    final FaradaysLawOfInductionFuncn fragment;

    FaradaysLawOfInductionFuncnClickI(FaradaysLawOfInductionFuncn fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.voltage);
    }
}
