/*
 * Forwards a click to the escape-velocity fragment's solve method, which does all the computing.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EscapeVelocityFromAnyPlanetSolveClick implements View.OnClickListener {

    final EscapeVelocityFromAnyPlanet fragment;

    EscapeVelocityFromAnyPlanetSolveClick(EscapeVelocityFromAnyPlanet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Each click calls solve anew; nothing is cached between clicks here.
        fragment.solve();
    }
}
