/*
 * Click handler that passes the angular velocity fragment's periodInput to insertVariable on the
 * fragment's buttonListener, reading both fields each time a click arrives.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularVelocitySecondClickListener implements View.OnClickListener {

    final AngularVelocityFunctInUniformCircularMotion fragment;

    AngularVelocitySecondClickListener(AngularVelocityFunctInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.buttonListener.insertVariable(fragment.periodInput);
    }
}
