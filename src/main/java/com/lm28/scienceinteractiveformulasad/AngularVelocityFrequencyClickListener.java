/*
 * Routes a click on its view to owner.listener.select with owner.secondCell. Both fields are read
 * at click time, so the owner's current values are used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularVelocityFrequencyClickListener implements View.OnClickListener {

    final AngularVelocityFuncfInUniformCircularMotion owner;

    AngularVelocityFrequencyClickListener(AngularVelocityFuncfInUniformCircularMotion owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.listener.select(owner.secondCell);
    }
}
