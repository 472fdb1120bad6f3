package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EscapeVelocityFromEarthClickC implements View.OnClickListener {

    final EscapeVelocityFromEarth fragment;

    EscapeVelocityFromEarthClickC(EscapeVelocityFromEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
