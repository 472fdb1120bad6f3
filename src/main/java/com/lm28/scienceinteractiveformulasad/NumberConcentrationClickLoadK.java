package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NumberConcentrationClickLoadK implements View.OnClickListener {

    final NumberConcentration fragment;

    NumberConcentrationClickLoadK(NumberConcentration fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.secondVariable);
    }
}
