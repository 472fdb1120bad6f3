package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OhmsLawClickCallB implements View.OnClickListener {

    final OhmsLaw fragment;

    OhmsLawClickCallB(OhmsLaw fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
