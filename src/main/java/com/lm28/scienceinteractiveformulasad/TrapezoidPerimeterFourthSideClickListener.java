package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TrapezoidPerimeterFourthSideClickListener implements View.OnClickListener {

    final TrapezoidPerimeter fragment;

    TrapezoidPerimeterFourthSideClickListener(TrapezoidPerimeter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.fourthSide);
    }
}
