package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EscapeVelocityFromEarthClickI implements View.OnClickListener {

    final EscapeVelocityFromEarth fragment;

    EscapeVelocityFromEarthClickI(EscapeVelocityFromEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.vmin);
    }
}
