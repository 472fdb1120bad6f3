package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SphereSurfaceInsertPiClickListener implements View.OnClickListener {

    final SphereSurface fragment;

    SphereSurfaceInsertPiClickListener(SphereSurface fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.open(fragment.piVariable);
    }
}
