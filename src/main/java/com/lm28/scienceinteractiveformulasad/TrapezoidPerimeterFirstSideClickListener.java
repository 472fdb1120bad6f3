package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TrapezoidPerimeterFirstSideClickListener implements View.OnClickListener {

    final TrapezoidPerimeter fragment;

    TrapezoidPerimeterFirstSideClickListener(TrapezoidPerimeter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.firstSide);
    }
}
