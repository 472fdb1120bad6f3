package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DistanceBetween2PointsX1ClickListener implements View.OnClickListener {

    final DistanceBetween2Points fragment;

    DistanceBetween2PointsX1ClickListener(DistanceBetween2Points fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.x1Variable);
    }
}
