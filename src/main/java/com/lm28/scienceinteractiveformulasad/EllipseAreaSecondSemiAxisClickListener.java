package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EllipseAreaSecondSemiAxisClickListener implements View.OnClickListener {

    final EllipseArea fragment;

    EllipseAreaSecondSemiAxisClickListener(EllipseArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.secondSemiAxis);
    }
}
