/*
 * Click handler that ignores which view was clicked and forwards every click to solve on the
 * angular velocity object given to its constructor.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularVelocitySolveListener implements View.OnClickListener {

    final AngularVelocityFuncfInUniformCircularMotion motion;

    AngularVelocitySolveListener(AngularVelocityFuncfInUniformCircularMotion motion) {
        this.motion = motion;
    }

    @Override
    public void onClick(View v) {
        motion.solve();
    }

}
