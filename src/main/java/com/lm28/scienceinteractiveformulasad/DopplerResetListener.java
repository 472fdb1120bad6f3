/*
 * Forwards each click to clearAll on the DopplerEffectInWaveMotion fragment supplied at
 * construction and kept in a final field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DopplerResetListener implements View.OnClickListener {

    final DopplerEffectInWaveMotion fragment;

    DopplerResetListener(DopplerEffectInWaveMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearAll();
    }
}
