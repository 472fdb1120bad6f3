/*
 * Each click passes the DopplerEffectInWaveMotion fragment's apparentFrequency to insertVariable
 * on its listener; both fields are read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DopplerFirstVariableClickListener implements View.OnClickListener {

    final DopplerEffectInWaveMotion fragment;

    DopplerFirstVariableClickListener(DopplerEffectInWaveMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.apparentFrequency);
    }
}
