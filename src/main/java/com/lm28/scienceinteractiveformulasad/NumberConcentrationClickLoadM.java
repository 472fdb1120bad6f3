package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NumberConcentrationClickLoadM implements View.OnClickListener {

    final NumberConcentration fragment;

    NumberConcentrationClickLoadM(NumberConcentration fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.thirdVariable);
    }
}
