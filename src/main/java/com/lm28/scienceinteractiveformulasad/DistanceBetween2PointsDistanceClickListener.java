package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DistanceBetween2PointsDistanceClickListener implements View.OnClickListener {

    final DistanceBetween2Points fragment;

    DistanceBetween2PointsDistanceClickListener(DistanceBetween2Points fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.distance);
    }
}
