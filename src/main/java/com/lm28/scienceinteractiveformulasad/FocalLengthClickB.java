package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FocalLengthClickB implements View.OnClickListener {

    final FocalLength fragment;

    FocalLengthClickB(FocalLength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
