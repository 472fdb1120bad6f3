package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularVelocityFunctInUniformCircularMotionClickCallB implements View.OnClickListener {

    final AngularVelocityFunctInUniformCircularMotion fragment;

    AngularVelocityFunctInUniformCircularMotionClickCallB(AngularVelocityFunctInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
