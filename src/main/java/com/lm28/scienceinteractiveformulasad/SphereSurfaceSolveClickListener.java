package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SphereSurfaceSolveClickListener implements View.OnClickListener {

    final SphereSurface fragment;

    SphereSurfaceSolveClickListener(SphereSurface fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
