/*
 * Forwards a click to the escape-velocity fragment's reset method, which does all the clearing.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EscapeVelocityFromAnyPlanetResetClick implements View.OnClickListener {

    final EscapeVelocityFromAnyPlanet fragment;

    EscapeVelocityFromAnyPlanetResetClick(EscapeVelocityFromAnyPlanet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Holds no state of its own, so repeated clicks simply repeat the reset.
        fragment.reset();
    }
}
