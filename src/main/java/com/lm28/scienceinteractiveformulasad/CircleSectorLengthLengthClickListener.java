package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CircleSectorLengthLengthClickListener implements View.OnClickListener {

    final CircleSectorLength fragment;

    CircleSectorLengthLengthClickListener(CircleSectorLength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.length);
    }
}
