package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CircleSectorLengthAngleClickListener implements View.OnClickListener {

    final CircleSectorLength fragment;

    CircleSectorLengthAngleClickListener(CircleSectorLength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.angle);
    }
}
