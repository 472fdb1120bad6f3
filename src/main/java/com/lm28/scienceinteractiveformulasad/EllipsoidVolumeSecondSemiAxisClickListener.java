package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EllipsoidVolumeSecondSemiAxisClickListener implements View.OnClickListener {

    final EllipsoidVolume fragment;

    EllipsoidVolumeSecondSemiAxisClickListener(EllipsoidVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.secondSemiAxis);
    }
}
