package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RectanglePerimeterWidthClickListener implements View.OnClickListener {

    final RectanglePerimeter fragment;

    RectanglePerimeterWidthClickListener(RectanglePerimeter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.width);
    }
}
