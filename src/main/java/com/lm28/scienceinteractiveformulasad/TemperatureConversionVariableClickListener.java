package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TemperatureConversionVariableClickListener implements View.OnClickListener {

    final TemperatureConversion fragment;
    final ColoneGeo column;

    TemperatureConversionVariableClickListener(TemperatureConversion fragment, ColoneGeo column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(column);
    }
}
