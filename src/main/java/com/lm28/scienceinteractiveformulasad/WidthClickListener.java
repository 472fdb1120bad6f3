package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class WidthClickListener implements View.OnClickListener {

    final RectangleArea fragment;

    WidthClickListener(RectangleArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callbacks.insertVariable(fragment.areaVariable);
    }
}
