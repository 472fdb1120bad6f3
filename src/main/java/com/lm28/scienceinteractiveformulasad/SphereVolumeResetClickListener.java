package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SphereVolumeResetClickListener implements View.OnClickListener {

    final SphereVolume fragment;

    SphereVolumeResetClickListener(SphereVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
