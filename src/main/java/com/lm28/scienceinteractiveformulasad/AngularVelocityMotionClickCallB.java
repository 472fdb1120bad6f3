package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularVelocityMotionClickCallB implements View.OnClickListener {

    final AngularVelocityFuncvrInUniformCircularMotion fragment;

    AngularVelocityMotionClickCallB(AngularVelocityFuncvrInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
