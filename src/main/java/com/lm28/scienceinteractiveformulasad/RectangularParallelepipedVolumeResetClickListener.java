package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RectangularParallelepipedVolumeResetClickListener implements View.OnClickListener {

    final RectangularParallelepipedVolume fragment;

    RectangularParallelepipedVolumeResetClickListener(RectangularParallelepipedVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
