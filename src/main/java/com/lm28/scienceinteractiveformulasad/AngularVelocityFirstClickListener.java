/*
 * Click handler that passes the angular velocity fragment's omegaInput to insertVariable on the
 * fragment's buttonListener, reading both fields each time a click arrives.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularVelocityFirstClickListener implements View.OnClickListener {

    final AngularVelocityFunctInUniformCircularMotion fragment;

    AngularVelocityFirstClickListener(AngularVelocityFunctInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.buttonListener.insertVariable(fragment.omegaInput);
    }
}
