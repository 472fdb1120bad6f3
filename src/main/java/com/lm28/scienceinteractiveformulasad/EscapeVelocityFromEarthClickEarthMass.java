/*
 * On click, hands the Earth escape-velocity fragment's earthMass column to its listener's
 * insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EscapeVelocityFromEarthClickEarthMass implements View.OnClickListener {

    final EscapeVelocityFromEarth fragment;

    EscapeVelocityFromEarthClickEarthMass(EscapeVelocityFromEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The listener and column are fetched from the fragment each click, so replacements are
        // picked up.
        fragment.listener.insertVariable(fragment.earthMass);
    }
}
