/*
 * Each tap calls solve on the LightWavelength bound at construction; the final field keeps it
 * fixed.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LightWavelengthSolveClickListener implements View.OnClickListener {

    final LightWavelength fragment;

    LightWavelengthSolveClickListener(LightWavelength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
