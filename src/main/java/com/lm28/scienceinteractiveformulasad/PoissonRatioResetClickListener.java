/*
 * Relays a click to the PoissonRatio fragment's clearVariables method; the clicked view is
 * ignored, so any button can share this handler.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PoissonRatioResetClickListener implements View.OnClickListener {

    final PoissonRatio fragment;

    PoissonRatioResetClickListener(PoissonRatio fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearVariables();
    }
}
