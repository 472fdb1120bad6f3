/*
 * On click, hands the Earth escape-velocity fragment's radius column to its listener's
 * insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EscapeVelocityFromEarthClickRadius implements View.OnClickListener {

    final EscapeVelocityFromEarth fragment;

    EscapeVelocityFromEarthClickRadius(EscapeVelocityFromEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Reads both fields at click time, so it follows any later reassignment.
        fragment.listener.insertVariable(fragment.radius);
    }
}
