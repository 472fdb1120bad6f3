/*
 * Forwards a click to the Earth escape-velocity fragment's resetVariables method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EscapeVelocityFromEarthClickReset implements View.OnClickListener {

    final EscapeVelocityFromEarth fragment;

    EscapeVelocityFromEarthClickReset(EscapeVelocityFromEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Holds no state of its own, so each click repeats the reset in full.
        fragment.resetVariables();
    }
}
