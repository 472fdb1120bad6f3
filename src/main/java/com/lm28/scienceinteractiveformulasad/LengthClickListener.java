package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LengthClickListener implements View.OnClickListener {

    final RectangleArea fragment;

    LengthClickListener(RectangleArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callbacks.insertVariable(fragment.widthVariable);
    }
}
