package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DeltaDistanceVariableClickListener implements View.OnClickListener {

    final DistanceInUniformlyAcceleratedMotionFuncu0394du0394t fragment;
    final ColonePhy column;

    DeltaDistanceVariableClickListener(DistanceInUniformlyAcceleratedMotionFuncu0394du0394t fragment, ColonePhy column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(column);
    }
}
