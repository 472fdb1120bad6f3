package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NumberConcentrationClickCallC implements View.OnClickListener {

    final NumberConcentration fragment;

    NumberConcentrationClickCallC(NumberConcentration fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
