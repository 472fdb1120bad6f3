package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RectangularParallelepipedVolumeHeightClickListener implements View.OnClickListener {

    final RectangularParallelepipedVolume fragment;

    RectangularParallelepipedVolumeHeightClickListener(RectangularParallelepipedVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.height);
    }
}
