/*
 * Click handler for the Solve button that calls convertMissing on the held
 * ConversionDegreesradians fragment, which fills the empty column from the other.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DegreesRadiansSolveClickListener implements View.OnClickListener {

    final ConversionDegreesradians fragment;

    DegreesRadiansSolveClickListener(ConversionDegreesradians fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.convertMissing();
    }
}
