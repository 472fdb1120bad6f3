/*
 * Click handler that calls solve on the area conversion fragment each time its view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AreaSolveClickListener implements View.OnClickListener {

    final ConversionArea fragment;

    AreaSolveClickListener(ConversionArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
