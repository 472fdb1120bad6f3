package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FrictionCoefficientAndForceClickI implements View.OnClickListener {

    final FrictionCoefficientAndForce fragment;

    FrictionCoefficientAndForceClickI(FrictionCoefficientAndForce fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.accept(fragment.force);
    }
}
