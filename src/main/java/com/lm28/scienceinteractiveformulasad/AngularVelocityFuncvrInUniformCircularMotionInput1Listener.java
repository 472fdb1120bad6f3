/*
 * Click handler that passes the circular motion fragment's radiusInput to insertVariable on that
 * fragment's buttonListener; both fields are read when the click arrives, not when the handler is
 * built.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularVelocityFuncvrInUniformCircularMotionInput1Listener implements View.OnClickListener {

    final AngularVelocityFuncvrInUniformCircularMotion fragment;

    AngularVelocityFuncvrInUniformCircularMotionInput1Listener(AngularVelocityFuncvrInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.buttonListener.insertVariable(fragment.radiusInput);
    }
}
