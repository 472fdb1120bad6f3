package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EnergyConversionSolveClickListener implements View.OnClickListener {

    final ConversionEnergy fragment;

    EnergyConversionSolveClickListener(ConversionEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.convertMissing();
    }
}
