/*
 * Reset button handler for the VelocityOfAWaveOnAString screen: a click calls the fragment's
 * resetVariables and ignores the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class VelocityWaveResetAction implements View.OnClickListener {

    final VelocityOfAWaveOnAString fragment;

    VelocityWaveResetAction(VelocityOfAWaveOnAString fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
