/*
 * On click, passes the escape-velocity fragment's vmin column to the fragment's callback through
 * insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EscapeVelocityFromAnyPlanetVminClick implements View.OnClickListener {

    final EscapeVelocityFromAnyPlanet fragment;

    EscapeVelocityFromAnyPlanetVminClick(EscapeVelocityFromAnyPlanet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The column is read from the fragment per click, not fixed at construction.
        fragment.callback.insertVariable(fragment.vminColone);
    }
}
