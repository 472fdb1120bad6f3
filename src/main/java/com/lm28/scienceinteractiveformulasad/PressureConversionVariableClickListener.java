package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PressureConversionVariableClickListener implements View.OnClickListener {

    final ConversionPressure fragment;
    final ColoneGeo column;

    PressureConversionVariableClickListener(ConversionPressure fragment, ColoneGeo column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(column);
    }
}
