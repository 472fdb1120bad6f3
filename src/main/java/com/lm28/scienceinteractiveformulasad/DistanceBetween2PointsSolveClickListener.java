package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DistanceBetween2PointsSolveClickListener implements View.OnClickListener {

    final DistanceBetween2Points fragment;

    DistanceBetween2PointsSolveClickListener(DistanceBetween2Points fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
