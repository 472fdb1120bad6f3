package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EscapeVelocityFromEarthClickB implements View.OnClickListener {

    final EscapeVelocityFromEarth fragment;

    EscapeVelocityFromEarthClickB(EscapeVelocityFromEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveForEmptyVariable();
    }
}
