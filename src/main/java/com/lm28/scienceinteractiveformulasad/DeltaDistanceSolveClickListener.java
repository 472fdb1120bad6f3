package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DeltaDistanceSolveClickListener implements View.OnClickListener {

    final DistanceInUniformlyAcceleratedMotionFuncu0394du0394t fragment;

    DeltaDistanceSolveClickListener(DistanceInUniformlyAcceleratedMotionFuncu0394du0394t fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
