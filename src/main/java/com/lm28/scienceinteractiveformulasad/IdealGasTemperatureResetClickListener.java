package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class IdealGasTemperatureResetClickListener implements View.OnClickListener {

    final TemperatureInAnIdealGasFuncmassvelocity fragment;

    IdealGasTemperatureResetClickListener(TemperatureInAnIdealGasFuncmassvelocity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
