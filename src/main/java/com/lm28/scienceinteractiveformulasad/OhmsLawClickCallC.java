package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OhmsLawClickCallC implements View.OnClickListener {

    final OhmsLaw fragment;

    OhmsLawClickCallC(OhmsLaw fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
