/*
 * Each click passes the DopplerEffectInWaveMotion fragment's sourceFrequency to insertVariable on
 * its listener; both fields are read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DopplerFifthVariableClickListener implements View.OnClickListener {

    final DopplerEffectInWaveMotion fragment;

    DopplerFifthVariableClickListener(DopplerEffectInWaveMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.sourceFrequency);
    }
}
