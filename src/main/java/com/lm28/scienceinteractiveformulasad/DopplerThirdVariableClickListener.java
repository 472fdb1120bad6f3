/*
 * On every click, the DopplerEffectInWaveMotion fragment's observerSpeed goes to insertVariable on
 * that fragment's listener, both fields looked up at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DopplerThirdVariableClickListener implements View.OnClickListener {

    final DopplerEffectInWaveMotion fragment;

    DopplerThirdVariableClickListener(DopplerEffectInWaveMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.observerSpeed);
    }
}
