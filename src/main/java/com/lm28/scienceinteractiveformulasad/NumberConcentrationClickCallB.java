package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NumberConcentrationClickCallB implements View.OnClickListener {

    final NumberConcentration fragment;

    NumberConcentrationClickCallB(NumberConcentration fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
