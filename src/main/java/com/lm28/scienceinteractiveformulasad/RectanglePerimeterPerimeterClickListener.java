package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RectanglePerimeterPerimeterClickListener implements View.OnClickListener {

    final RectanglePerimeter fragment;

    RectanglePerimeterPerimeterClickListener(RectanglePerimeter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.perimeter);
    }
}
