/*
 * Each tap calls resetValues on the LightWavelength bound at construction; the final field keeps
 * it fixed.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LightWavelengthResetClickListener implements View.OnClickListener {

    final LightWavelength fragment;

    LightWavelengthResetClickListener(LightWavelength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetValues();
    }
}
