/*
 * On click, hands the Earth escape-velocity fragment's vmin column to its listener's
 * insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EscapeVelocityFromEarthClickVmin implements View.OnClickListener {

    final EscapeVelocityFromEarth fragment;

    EscapeVelocityFromEarthClickVmin(EscapeVelocityFromEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The column is read from the fragment at click time rather than at construction.
        fragment.listener.insertVariable(fragment.vmin);
    }
}
