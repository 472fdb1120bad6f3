package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OsmoticPressureFunccPerfectGasApproximationClickLoadI implements View.OnClickListener {

    final OsmoticPressureFunccPerfectGasApproximation fragment;

    OsmoticPressureFunccPerfectGasApproximationClickLoadI(OsmoticPressureFunccPerfectGasApproximation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.pressureCell);
    }
}
