package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TimeConversionSolveClickListener implements View.OnClickListener {

    final ConversionTime fragment;

    TimeConversionSolveClickListener(ConversionTime fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.convertMissing();
    }
}
