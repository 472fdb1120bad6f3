package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AcidNormalityClickI implements View.OnClickListener {

    final AcidNormality fragment;

    AcidNormalityClickI(AcidNormality fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.accept(fragment.firstCell);
    }
}
