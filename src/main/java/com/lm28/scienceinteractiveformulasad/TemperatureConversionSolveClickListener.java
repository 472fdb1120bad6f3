package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TemperatureConversionSolveClickListener implements View.OnClickListener {

    final TemperatureConversion fragment;

    TemperatureConversionSolveClickListener(TemperatureConversion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.convertMissing();
    }
}
