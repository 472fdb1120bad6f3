package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DistanceBetween2PointsX2ClickListener implements View.OnClickListener {

    final DistanceBetween2Points fragment;

    DistanceBetween2PointsX2ClickListener(DistanceBetween2Points fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.x2Variable);
    }
}
