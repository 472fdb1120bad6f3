package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CircleSectorLengthSolveClickListener implements View.OnClickListener {

    final CircleSectorLength fragment;

    CircleSectorLengthSolveClickListener(CircleSectorLength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
