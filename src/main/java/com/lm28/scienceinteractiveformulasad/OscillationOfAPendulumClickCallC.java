package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OscillationOfAPendulumClickCallC implements View.OnClickListener {

    final OscillationOfAPendulum fragment;

    OscillationOfAPendulumClickCallC(OscillationOfAPendulum fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetCells();
    }
}
