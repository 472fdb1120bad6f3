package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhLogFunctionClickCallB implements View.OnClickListener {

    final PhLogFunction fragment;

    PhLogFunctionClickCallB(PhLogFunction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
