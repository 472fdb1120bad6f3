package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ForceConversionResetClickListener implements View.OnClickListener {

    final ConversionForce fragment;

    ForceConversionResetClickListener(ConversionForce fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
