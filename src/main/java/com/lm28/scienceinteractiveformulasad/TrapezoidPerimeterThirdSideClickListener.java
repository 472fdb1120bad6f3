package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TrapezoidPerimeterThirdSideClickListener implements View.OnClickListener {

    final TrapezoidPerimeter fragment;

    TrapezoidPerimeterThirdSideClickListener(TrapezoidPerimeter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.thirdSide);
    }
}
