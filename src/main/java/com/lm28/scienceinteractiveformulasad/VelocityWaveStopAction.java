/*
 * Button handler for the VelocityOfAWaveOnAString screen: a click runs the fragment's solve
 * directly; the clicked view is not read.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class VelocityWaveStopAction implements View.OnClickListener {

    final VelocityOfAWaveOnAString fragment;

    VelocityWaveStopAction(VelocityOfAWaveOnAString fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
