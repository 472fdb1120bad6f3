package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FrictionCoefficientAndForceClickM implements View.OnClickListener {

    final FrictionCoefficientAndForce fragment;

    FrictionCoefficientAndForceClickM(FrictionCoefficientAndForce fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.accept(fragment.normal);
    }
}
