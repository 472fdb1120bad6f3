package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SphereVolumeRadiusClickListener implements View.OnClickListener {

    final SphereVolume fragment;

    SphereVolumeRadiusClickListener(SphereVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.radius);
    }
}
