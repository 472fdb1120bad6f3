package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EnergyConversionResetClickListener implements View.OnClickListener {

    final ConversionEnergy fragment;

    EnergyConversionResetClickListener(ConversionEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
