/*
 * Click handler that calls solve on the angular velocity fragment given at construction each time
 * its view is clicked; the view is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularVelocityFunctInUniformCircularMotionClickSolve implements View.OnClickListener {

    final AngularVelocityFunctInUniformCircularMotion fragment;

    AngularVelocityFunctInUniformCircularMotionClickSolve(AngularVelocityFunctInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
