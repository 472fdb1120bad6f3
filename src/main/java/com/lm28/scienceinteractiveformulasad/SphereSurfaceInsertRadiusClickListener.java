package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SphereSurfaceInsertRadiusClickListener implements View.OnClickListener {

    final SphereSurface fragment;

    SphereSurfaceInsertRadiusClickListener(SphereSurface fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.open(fragment.radiusVariable);
    }
}
