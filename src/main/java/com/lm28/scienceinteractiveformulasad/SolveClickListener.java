/*
 * Forwards each click to solve on the held KineticEnergy screen, ignoring the view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SolveClickListener implements View.OnClickListener {

    final KineticEnergy fragment;

    SolveClickListener(KineticEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
