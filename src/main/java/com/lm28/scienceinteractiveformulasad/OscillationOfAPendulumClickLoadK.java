package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OscillationOfAPendulumClickLoadK implements View.OnClickListener {

    final OscillationOfAPendulum fragment;

    OscillationOfAPendulumClickLoadK(OscillationOfAPendulum fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.lengthCell);
    }
}
