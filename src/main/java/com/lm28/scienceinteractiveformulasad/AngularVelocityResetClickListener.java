/*
 * Routes a click on its view to owner.reset(). The clicked view is ignored, so one instance can
 * serve any number of views.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularVelocityResetClickListener implements View.OnClickListener {

    final AngularVelocityFuncfInUniformCircularMotion owner;

    AngularVelocityResetClickListener(AngularVelocityFuncfInUniformCircularMotion owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
