/*
 * Click handler that passes the circular motion fragment's omegaInput to insertVariable on that
 * fragment's buttonListener; both fields are read when the click arrives, not when the handler is
 * built.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularVelocityFuncvrInUniformCircularMotionClickLoadOmega implements View.OnClickListener {

    final AngularVelocityFuncvrInUniformCircularMotion fragment;

    AngularVelocityFuncvrInUniformCircularMotionClickLoadOmega(AngularVelocityFuncvrInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.buttonListener.insertVariable(fragment.omegaInput);
    }
}
