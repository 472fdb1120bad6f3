package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EnergyConversionVariableClickListener implements View.OnClickListener {

    final ConversionEnergy fragment;
    final ColoneGeo column;

    EnergyConversionVariableClickListener(ConversionEnergy fragment, ColoneGeo column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(column);
    }
}
