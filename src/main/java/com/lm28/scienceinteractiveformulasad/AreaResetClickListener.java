/*
 * Click handler that calls reset on the area conversion fragment each time its view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AreaResetClickListener implements View.OnClickListener {

    final ConversionArea fragment;

    AreaResetClickListener(ConversionArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
