package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SphereVolumePiClickListener implements View.OnClickListener {

    final SphereVolume fragment;

    SphereVolumePiClickListener(SphereVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.pi);
    }
}
