package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EllipseAreaSolveClickListener implements View.OnClickListener {

    final EllipseArea fragment;

    EllipseAreaSolveClickListener(EllipseArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
