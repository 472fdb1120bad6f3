/*
 * Each tap calls reset on the ConversionLength passed in at construction, which stays fixed.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LengthResetClickListener implements View.OnClickListener {

    final ConversionLength fragment;

    LengthResetClickListener(ConversionLength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
