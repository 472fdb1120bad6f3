package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EllipseAreaFirstSemiAxisClickListener implements View.OnClickListener {

    final EllipseArea fragment;

    EllipseAreaFirstSemiAxisClickListener(EllipseArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.firstSemiAxis);
    }
}
