/*
 * Forwards a click to the Earth escape-velocity fragment's solveForEmptyVariable method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EscapeVelocityFromEarthClickSolve implements View.OnClickListener {

    final EscapeVelocityFromEarth fragment;

    EscapeVelocityFromEarthClickSolve(EscapeVelocityFromEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Nothing is cached between clicks; each click calls solveForEmptyVariable again.
        fragment.solveForEmptyVariable();
    }
}
