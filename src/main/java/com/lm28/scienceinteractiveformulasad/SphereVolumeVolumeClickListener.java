package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SphereVolumeVolumeClickListener implements View.OnClickListener {

    final SphereVolume fragment;

    SphereVolumeVolumeClickListener(SphereVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.volume);
    }
}
