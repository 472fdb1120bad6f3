package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PowerConversionResetClickListener implements View.OnClickListener {

    final ConversionPower fragment;

    PowerConversionResetClickListener(ConversionPower fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
