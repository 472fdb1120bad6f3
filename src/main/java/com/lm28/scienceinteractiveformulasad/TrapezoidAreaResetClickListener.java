package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TrapezoidAreaResetClickListener implements View.OnClickListener {

    final TrapezoidArea fragment;

    TrapezoidAreaResetClickListener(TrapezoidArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
