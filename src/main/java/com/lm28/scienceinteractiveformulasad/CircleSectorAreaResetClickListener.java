package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CircleSectorAreaResetClickListener implements View.OnClickListener {

    final CircleSectorArea fragment;

    CircleSectorAreaResetClickListener(CircleSectorArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
