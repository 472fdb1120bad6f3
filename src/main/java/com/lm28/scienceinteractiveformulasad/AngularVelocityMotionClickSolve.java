/*
 * Click handler that calls solve on the circular motion fragment given at construction each time
 * its view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularVelocityMotionClickSolve implements View.OnClickListener {

    final AngularVelocityFuncvrInUniformCircularMotion fragment;

    AngularVelocityMotionClickSolve(AngularVelocityFuncvrInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
