package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RectanglePerimeterLengthClickListener implements View.OnClickListener {

    final RectanglePerimeter fragment;

    RectanglePerimeterLengthClickListener(RectanglePerimeter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.length);
    }
}
