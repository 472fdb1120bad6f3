package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TrapezoidPerimeterPerimeterClickListener implements View.OnClickListener {

    final TrapezoidPerimeter fragment;

    TrapezoidPerimeterPerimeterClickListener(TrapezoidPerimeter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.perimeter);
    }
}
