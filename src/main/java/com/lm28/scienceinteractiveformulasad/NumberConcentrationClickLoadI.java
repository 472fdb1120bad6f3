package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NumberConcentrationClickLoadI implements View.OnClickListener {

    final NumberConcentration fragment;

    NumberConcentrationClickLoadI(NumberConcentration fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.firstVariable);
    }
}
