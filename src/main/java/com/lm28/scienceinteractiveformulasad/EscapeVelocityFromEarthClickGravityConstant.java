/*
 * On click, hands the Earth escape-velocity fragment's gravityConstant column to its listener's
 * insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EscapeVelocityFromEarthClickGravityConstant implements View.OnClickListener {

    final EscapeVelocityFromEarth fragment;

    EscapeVelocityFromEarthClickGravityConstant(EscapeVelocityFromEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The listener and column are fetched from the fragment at click time, not stored here.
        fragment.listener.insertVariable(fragment.gravityConstant);
    }
}
