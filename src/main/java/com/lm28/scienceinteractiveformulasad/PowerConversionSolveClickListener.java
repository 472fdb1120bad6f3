package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PowerConversionSolveClickListener implements View.OnClickListener {

    final ConversionPower fragment;

    PowerConversionSolveClickListener(ConversionPower fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.convertMissing();
    }
}
