package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TrapezoidAreaSolveClickListener implements View.OnClickListener {

    final TrapezoidArea fragment;

    TrapezoidAreaSolveClickListener(TrapezoidArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
