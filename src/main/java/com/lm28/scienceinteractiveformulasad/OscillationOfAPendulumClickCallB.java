package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OscillationOfAPendulumClickCallB implements View.OnClickListener {

    final OscillationOfAPendulum fragment;

    OscillationOfAPendulumClickCallB(OscillationOfAPendulum fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
