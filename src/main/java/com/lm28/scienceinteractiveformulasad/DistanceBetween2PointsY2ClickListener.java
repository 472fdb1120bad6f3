package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DistanceBetween2PointsY2ClickListener implements View.OnClickListener {

    final DistanceBetween2Points fragment;

    DistanceBetween2PointsY2ClickListener(DistanceBetween2Points fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.y2Variable);
    }
}
