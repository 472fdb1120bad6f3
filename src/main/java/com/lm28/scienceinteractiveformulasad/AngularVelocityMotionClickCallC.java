package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularVelocityMotionClickCallC implements View.OnClickListener {

    final AngularVelocityFuncvrInUniformCircularMotion fragment;

    AngularVelocityMotionClickCallC(AngularVelocityFuncvrInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
