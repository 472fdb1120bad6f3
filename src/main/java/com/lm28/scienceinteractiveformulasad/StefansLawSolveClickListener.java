package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class StefansLawSolveClickListener implements View.OnClickListener {

    final StefansLawBlackBodyRadiation fragment;

    StefansLawSolveClickListener(StefansLawBlackBodyRadiation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
