package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TrapezoidPerimeterSecondSideClickListener implements View.OnClickListener {

    final TrapezoidPerimeter fragment;

    TrapezoidPerimeterSecondSideClickListener(TrapezoidPerimeter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.secondSide);
    }
}
