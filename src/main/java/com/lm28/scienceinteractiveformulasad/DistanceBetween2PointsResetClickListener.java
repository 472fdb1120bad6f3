package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DistanceBetween2PointsResetClickListener implements View.OnClickListener {

    final DistanceBetween2Points fragment;

    DistanceBetween2PointsResetClickListener(DistanceBetween2Points fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
