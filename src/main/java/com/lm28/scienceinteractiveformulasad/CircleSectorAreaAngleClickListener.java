package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CircleSectorAreaAngleClickListener implements View.OnClickListener {

    final CircleSectorArea fragment;

    CircleSectorAreaAngleClickListener(CircleSectorArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.angle);
    }
}
