package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OsmoticPressureFunccPerfectGasApproximationClickCallB implements View.OnClickListener {

    final OsmoticPressureFunccPerfectGasApproximation fragment;

    OsmoticPressureFunccPerfectGasApproximationClickCallB(OsmoticPressureFunccPerfectGasApproximation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
