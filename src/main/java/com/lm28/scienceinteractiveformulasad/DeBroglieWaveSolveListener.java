/*
 * Click handler that calls solveEmptyVariable on the DeBroglieWaveAssociatedWithAParticle fragment
 * it holds each time its view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DeBroglieWaveSolveListener implements View.OnClickListener {

    final DeBroglieWaveAssociatedWithAParticle fragment;

    DeBroglieWaveSolveListener(DeBroglieWaveAssociatedWithAParticle fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEmptyVariable();
    }
}
