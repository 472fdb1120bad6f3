/*
 * Each click calls solve on the DopplerEffectInWaveMotion fragment this listener was built with,
 * held in a final field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DopplerSolveListener implements View.OnClickListener {

    final DopplerEffectInWaveMotion fragment;

    DopplerSolveListener(DopplerEffectInWaveMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
