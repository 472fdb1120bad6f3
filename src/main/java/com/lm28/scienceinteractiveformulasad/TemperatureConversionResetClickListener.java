package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TemperatureConversionResetClickListener implements View.OnClickListener {

    final TemperatureConversion fragment;

    TemperatureConversionResetClickListener(TemperatureConversion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
