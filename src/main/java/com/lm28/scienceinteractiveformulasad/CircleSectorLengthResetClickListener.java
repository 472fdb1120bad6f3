package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CircleSectorLengthResetClickListener implements View.OnClickListener {

    final CircleSectorLength fragment;

    CircleSectorLengthResetClickListener(CircleSectorLength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
