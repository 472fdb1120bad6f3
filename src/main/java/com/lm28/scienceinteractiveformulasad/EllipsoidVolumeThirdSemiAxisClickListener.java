package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EllipsoidVolumeThirdSemiAxisClickListener implements View.OnClickListener {

    final EllipsoidVolume fragment;

    EllipsoidVolumeThirdSemiAxisClickListener(EllipsoidVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.thirdSemiAxis);
    }
}
