package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EllipsoidVolumeFirstSemiAxisClickListener implements View.OnClickListener {

    final EllipsoidVolume fragment;

    EllipsoidVolumeFirstSemiAxisClickListener(EllipsoidVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.firstSemiAxis);
    }
}
