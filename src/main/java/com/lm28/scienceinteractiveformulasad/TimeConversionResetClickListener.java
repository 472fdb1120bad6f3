package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TimeConversionResetClickListener implements View.OnClickListener {

    final ConversionTime fragment;

    TimeConversionResetClickListener(ConversionTime fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
