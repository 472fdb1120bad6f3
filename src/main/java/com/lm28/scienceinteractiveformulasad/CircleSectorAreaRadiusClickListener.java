package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CircleSectorAreaRadiusClickListener implements View.OnClickListener {

    final CircleSectorArea fragment;

    CircleSectorAreaRadiusClickListener(CircleSectorArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.radius);
    }
}
