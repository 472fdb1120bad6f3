/*
 * Forwards each click to solve on the held ConservationOfMomentum screen, ignoring the view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SolveClickListener4 implements View.OnClickListener {

    final ConservationOfMomentum fragment;

    SolveClickListener4(ConservationOfMomentum fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
