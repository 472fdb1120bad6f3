package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CircleSectorLengthRadiusClickListener implements View.OnClickListener {

    final CircleSectorLength fragment;

    CircleSectorLengthRadiusClickListener(CircleSectorLength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.radius);
    }
}
