package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EllipsoidVolumeVolumeClickListener implements View.OnClickListener {

    final EllipsoidVolume fragment;

    EllipsoidVolumeVolumeClickListener(EllipsoidVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.volume);
    }
}
