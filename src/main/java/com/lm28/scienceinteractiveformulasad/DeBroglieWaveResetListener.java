/*
 * Click handler that calls resetVariables on the DeBroglieWaveAssociatedWithAParticle fragment it
 * holds each time its view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DeBroglieWaveResetListener implements View.OnClickListener {

    final DeBroglieWaveAssociatedWithAParticle fragment;

    DeBroglieWaveResetListener(DeBroglieWaveAssociatedWithAParticle fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
