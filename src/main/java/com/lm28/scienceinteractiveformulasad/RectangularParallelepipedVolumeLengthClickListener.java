package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RectangularParallelepipedVolumeLengthClickListener implements View.OnClickListener {

    final RectangularParallelepipedVolume fragment;

    RectangularParallelepipedVolumeLengthClickListener(RectangularParallelepipedVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.length);
    }
}
