/*
 * Click handler that calls reset on the circular motion fragment given at construction each time
 * its view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularVelocityMotionClickReset implements View.OnClickListener {

    final AngularVelocityFuncvrInUniformCircularMotion fragment;

    AngularVelocityMotionClickReset(AngularVelocityFuncvrInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
