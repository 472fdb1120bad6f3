/*
 * On click, passes the escape-velocity fragment's radius column to the fragment's callback through
 * insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EscapeVelocityFromAnyPlanetRadiusClick implements View.OnClickListener {

    final EscapeVelocityFromAnyPlanet fragment;

    EscapeVelocityFromAnyPlanetRadiusClick(EscapeVelocityFromAnyPlanet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The column is taken from the fragment at click time, so it follows any reassignment.
        fragment.callback.insertVariable(fragment.radiusColone);
    }
}
