/*
 * On every click, the DopplerEffectInWaveMotion fragment's sourceSpeed goes to insertVariable on
 * that fragment's listener, both fields looked up at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DopplerSixthVariableClickListener implements View.OnClickListener {

    final DopplerEffectInWaveMotion fragment;

    DopplerSixthVariableClickListener(DopplerEffectInWaveMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.sourceSpeed);
    }
}
