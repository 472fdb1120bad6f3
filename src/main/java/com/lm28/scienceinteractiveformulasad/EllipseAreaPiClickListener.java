package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EllipseAreaPiClickListener implements View.OnClickListener {

    final EllipseArea fragment;

    EllipseAreaPiClickListener(EllipseArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.pi);
    }
}
