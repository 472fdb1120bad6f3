package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhLogFunctionClickCallC implements View.OnClickListener {

    final PhLogFunction fragment;

    PhLogFunctionClickCallC(PhLogFunction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
