/*
 * On click, passes the escape-velocity fragment's mass column to the fragment's callback through
 * insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EscapeVelocityFromAnyPlanetMassClick implements View.OnClickListener {

    final EscapeVelocityFromAnyPlanet fragment;

    EscapeVelocityFromAnyPlanetMassClick(EscapeVelocityFromAnyPlanet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Fields are read from the fragment at click time rather than copied here.
        fragment.callback.insertVariable(fragment.massColone);
    }
}
