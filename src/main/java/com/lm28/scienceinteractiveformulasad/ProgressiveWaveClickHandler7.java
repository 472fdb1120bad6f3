/*
 * Relays a click to resetAll on the held ProgressiveWaveYdisplacementOfAPointFunctt fragment,
 * ignoring which view was clicked and returning nothing to it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ProgressiveWaveClickHandler7 implements View.OnClickListener {

    final ProgressiveWaveYdisplacementOfAPointFunctt fragment;

    ProgressiveWaveClickHandler7(ProgressiveWaveYdisplacementOfAPointFunctt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetAll();
    }
}
