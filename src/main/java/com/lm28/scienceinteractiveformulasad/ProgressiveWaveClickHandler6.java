/*
 * On each click, hands the ProgressiveWaveYdisplacementOfAPointFunctt fragment's amplitudeCell to
 * insertVariable on its listener, reading both fields at that moment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ProgressiveWaveClickHandler6 implements View.OnClickListener {

    final ProgressiveWaveYdisplacementOfAPointFunctt fragment;

    ProgressiveWaveClickHandler6(ProgressiveWaveYdisplacementOfAPointFunctt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.amplitudeCell);
    }
}
