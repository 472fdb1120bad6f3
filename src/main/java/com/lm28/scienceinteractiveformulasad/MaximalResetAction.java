/*
 * Calls resetVariables() on the WaveInterferenceMaximalAmplitude fragment held since construction
 * whenever its view is clicked; the clicked view is ignored.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MaximalResetAction implements View.OnClickListener {

    final WaveInterferenceMaximalAmplitude fragment;

    MaximalResetAction(WaveInterferenceMaximalAmplitude fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
