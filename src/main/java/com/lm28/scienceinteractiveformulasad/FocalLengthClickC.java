package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FocalLengthClickC implements View.OnClickListener {

    final FocalLength fragment;

    FocalLengthClickC(FocalLength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
