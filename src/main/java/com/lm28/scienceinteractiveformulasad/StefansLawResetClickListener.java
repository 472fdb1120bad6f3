package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class StefansLawResetClickListener implements View.OnClickListener {

    final StefansLawBlackBodyRadiation fragment;

    StefansLawResetClickListener(StefansLawBlackBodyRadiation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
