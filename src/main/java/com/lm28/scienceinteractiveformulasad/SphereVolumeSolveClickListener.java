package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SphereVolumeSolveClickListener implements View.OnClickListener {

    final SphereVolume fragment;

    SphereVolumeSolveClickListener(SphereVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
