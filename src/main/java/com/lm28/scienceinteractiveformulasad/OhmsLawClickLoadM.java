package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OhmsLawClickLoadM implements View.OnClickListener {

    final OhmsLaw fragment;

    OhmsLawClickLoadM(OhmsLaw fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.secondVariable);
    }
}
