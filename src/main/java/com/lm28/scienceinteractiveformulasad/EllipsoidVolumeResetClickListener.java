package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EllipsoidVolumeResetClickListener implements View.OnClickListener {

    final EllipsoidVolume fragment;

    EllipsoidVolumeResetClickListener(EllipsoidVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
