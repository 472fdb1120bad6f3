package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SameEndingWaveResetClickListener implements View.OnClickListener {

    final StationaryWaveWithSameEnding fragment;

    SameEndingWaveResetClickListener(StationaryWaveWithSameEnding fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
