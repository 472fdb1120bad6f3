/*
 * Calls solveEmptyVariable on the fragment held since construction for every click, ignoring which
 * view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NullStopAction implements View.OnClickListener {

    final WaveInterferenceNullAmplitude fragment;

    NullStopAction(WaveInterferenceNullAmplitude fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEmptyVariable();
    }
}
