package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CircleSectorAreaSolveClickListener implements View.OnClickListener {

    final CircleSectorArea fragment;

    CircleSectorAreaSolveClickListener(CircleSectorArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
