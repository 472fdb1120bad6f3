/*
 * Relays a click to the PoissonRatio fragment's solveMissingVariable method; the clicked view is
 * ignored and nothing is read back.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PoissonRatioSolveClickListener implements View.OnClickListener {

    final PoissonRatio fragment;

    PoissonRatioSolveClickListener(PoissonRatio fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveMissingVariable();
    }
}
