package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OhmsLawClickLoadI implements View.OnClickListener {

    final OhmsLaw fragment;

    OhmsLawClickLoadI(OhmsLaw fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.firstVariable);
    }
}
