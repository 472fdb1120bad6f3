/*
 * Click handler for the Reset button that calls reset on the held ConversionDegreesradians
 * fragment, which clears both angle columns.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DegreesRadiansResetClickListener implements View.OnClickListener {

    final ConversionDegreesradians fragment;

    DegreesRadiansResetClickListener(ConversionDegreesradians fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
