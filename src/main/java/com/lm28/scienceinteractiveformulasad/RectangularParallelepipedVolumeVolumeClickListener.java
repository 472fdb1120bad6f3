package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RectangularParallelepipedVolumeVolumeClickListener implements View.OnClickListener {

    final RectangularParallelepipedVolume fragment;

    RectangularParallelepipedVolumeVolumeClickListener(RectangularParallelepipedVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.volume);
    }
}
