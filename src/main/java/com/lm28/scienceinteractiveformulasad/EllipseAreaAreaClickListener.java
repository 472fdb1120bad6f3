package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EllipseAreaAreaClickListener implements View.OnClickListener {

    final EllipseArea fragment;

    EllipseAreaAreaClickListener(EllipseArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.area);
    }
}
