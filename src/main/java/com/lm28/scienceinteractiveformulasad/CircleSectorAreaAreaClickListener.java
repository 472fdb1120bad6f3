package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CircleSectorAreaAreaClickListener implements View.OnClickListener {

    final CircleSectorArea fragment;

    CircleSectorAreaAreaClickListener(CircleSectorArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.area);
    }
}
