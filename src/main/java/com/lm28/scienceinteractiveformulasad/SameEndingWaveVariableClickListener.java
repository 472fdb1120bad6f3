package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SameEndingWaveVariableClickListener implements View.OnClickListener {

    final StationaryWaveWithSameEnding fragment;
    final ColonePhy column;

    SameEndingWaveVariableClickListener(StationaryWaveWithSameEnding fragment, ColonePhy column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(column);
    }
}
