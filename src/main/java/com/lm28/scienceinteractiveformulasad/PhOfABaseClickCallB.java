package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhOfABaseClickCallB implements View.OnClickListener {

    final PhOfABase fragment;

    PhOfABaseClickCallB(PhOfABase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
