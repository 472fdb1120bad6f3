package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SameEndingWaveSolveClickListener implements View.OnClickListener {

    final StationaryWaveWithSameEnding fragment;

    SameEndingWaveSolveClickListener(StationaryWaveWithSameEnding fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
