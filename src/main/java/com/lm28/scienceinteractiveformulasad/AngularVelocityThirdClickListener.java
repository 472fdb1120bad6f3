/*
 * Click handler that calls reset on the angular velocity fragment given at construction each time
 * its view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularVelocityThirdClickListener implements View.OnClickListener {

    final AngularVelocityFunctInUniformCircularMotion fragment;

    AngularVelocityThirdClickListener(AngularVelocityFunctInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
