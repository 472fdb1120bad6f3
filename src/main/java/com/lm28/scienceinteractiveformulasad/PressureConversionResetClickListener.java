package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PressureConversionResetClickListener implements View.OnClickListener {

    final ConversionPressure fragment;

    PressureConversionResetClickListener(ConversionPressure fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
