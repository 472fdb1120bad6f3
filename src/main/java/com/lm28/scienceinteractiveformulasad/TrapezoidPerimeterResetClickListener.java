package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TrapezoidPerimeterResetClickListener implements View.OnClickListener {

    final TrapezoidPerimeter fragment;

    TrapezoidPerimeterResetClickListener(TrapezoidPerimeter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
