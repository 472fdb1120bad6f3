package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EllipseAreaResetClickListener implements View.OnClickListener {

    final EllipseArea fragment;

    EllipseAreaResetClickListener(EllipseArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
