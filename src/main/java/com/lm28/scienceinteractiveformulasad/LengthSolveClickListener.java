/*
 * Each tap calls convertMissing on the ConversionLength passed in at construction, which stays
 * fixed.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LengthSolveClickListener implements View.OnClickListener {

    final ConversionLength fragment;

    LengthSolveClickListener(ConversionLength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.convertMissing();
    }
}
