package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EllipsoidVolumeSolveClickListener implements View.OnClickListener {

    final EllipsoidVolume fragment;

    EllipsoidVolumeSolveClickListener(EllipsoidVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
