package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OsmoticPressureFunccPerfectGasApproximationClickCallC implements View.OnClickListener {

    final OsmoticPressureFunccPerfectGasApproximation fragment;

    OsmoticPressureFunccPerfectGasApproximationClickCallC(OsmoticPressureFunccPerfectGasApproximation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
