package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RectanglePerimeterSolveClickListener implements View.OnClickListener {

    final RectanglePerimeter fragment;

    RectanglePerimeterSolveClickListener(RectanglePerimeter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
