package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PressureConversionSolveClickListener implements View.OnClickListener {

    final ConversionPressure fragment;

    PressureConversionSolveClickListener(ConversionPressure fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.convertMissing();
    }
}
