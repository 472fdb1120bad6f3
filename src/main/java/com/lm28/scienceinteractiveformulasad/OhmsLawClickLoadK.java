package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OhmsLawClickLoadK implements View.OnClickListener {

    final OhmsLaw fragment;

    OhmsLawClickLoadK(OhmsLaw fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.thirdVariable);
    }
}
