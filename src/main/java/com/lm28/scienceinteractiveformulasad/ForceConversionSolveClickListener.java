package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ForceConversionSolveClickListener implements View.OnClickListener {

    final ConversionForce fragment;

    ForceConversionSolveClickListener(ConversionForce fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.convertMissing();
    }
}
