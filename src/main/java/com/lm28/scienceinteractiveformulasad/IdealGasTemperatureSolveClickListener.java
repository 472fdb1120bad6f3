package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class IdealGasTemperatureSolveClickListener implements View.OnClickListener {

    final TemperatureInAnIdealGasFuncmassvelocity fragment;

    IdealGasTemperatureSolveClickListener(TemperatureInAnIdealGasFuncmassvelocity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
