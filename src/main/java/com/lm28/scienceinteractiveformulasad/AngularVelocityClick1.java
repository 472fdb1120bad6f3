/*
 * Click handler that hands the angular velocity fragment's firstCell to select on that fragment's
 * listener, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularVelocityClick1 implements View.OnClickListener {

    final AngularVelocityFuncfInUniformCircularMotion fragment;

    AngularVelocityClick1(AngularVelocityFuncfInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.select(fragment.firstCell);
    }
}
