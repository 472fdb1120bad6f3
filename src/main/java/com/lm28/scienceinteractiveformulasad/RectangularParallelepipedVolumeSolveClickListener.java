package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RectangularParallelepipedVolumeSolveClickListener implements View.OnClickListener {

    final RectangularParallelepipedVolume fragment;

    RectangularParallelepipedVolumeSolveClickListener(RectangularParallelepipedVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
