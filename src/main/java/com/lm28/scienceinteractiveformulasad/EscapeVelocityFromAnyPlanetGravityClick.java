/*
 * On click, passes the escape-velocity fragment's gravity column to the fragment's callback
 * through insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EscapeVelocityFromAnyPlanetGravityClick implements View.OnClickListener {

    final EscapeVelocityFromAnyPlanet fragment;

    EscapeVelocityFromAnyPlanetGravityClick(EscapeVelocityFromAnyPlanet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The callback and the column are looked up on every click, not stored at construction.
        fragment.callback.insertVariable(fragment.gravityColone);
    }
}
