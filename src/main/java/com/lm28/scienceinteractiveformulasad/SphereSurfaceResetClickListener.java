package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SphereSurfaceResetClickListener implements View.OnClickListener {

    final SphereSurface fragment;

    SphereSurfaceResetClickListener(SphereSurface fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
