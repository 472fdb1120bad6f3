/*
 * Each click hands the DopplerEffectInWaveMotion fragment's waveSpeedCopy to its listener's
 * insertVariable, with both fields read when the click arrives.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DopplerSecondVariableClickListener implements View.OnClickListener {

    final DopplerEffectInWaveMotion fragment;

    DopplerSecondVariableClickListener(DopplerEffectInWaveMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.waveSpeedCopy);
    }
}
