package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class IdealGasTemperatureVariableClickListener implements View.OnClickListener {

    final TemperatureInAnIdealGasFuncmassvelocity fragment;
    final ColonePhy column;

    IdealGasTemperatureVariableClickListener(TemperatureInAnIdealGasFuncmassvelocity fragment, ColonePhy column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(column);
    }
}
