package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RectanglePerimeterResetClickListener implements View.OnClickListener {

    final RectanglePerimeter fragment;

    RectanglePerimeterResetClickListener(RectanglePerimeter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
