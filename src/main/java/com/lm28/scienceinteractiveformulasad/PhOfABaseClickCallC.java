package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhOfABaseClickCallC implements View.OnClickListener {

    final PhOfABase fragment;

    PhOfABaseClickCallC(PhOfABase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
