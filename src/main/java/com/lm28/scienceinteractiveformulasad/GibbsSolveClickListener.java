/*
 * Click handler that calls the GibbsFreeEnergy fragment's solve each time the view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class GibbsSolveClickListener implements View.OnClickListener {

    final GibbsFreeEnergy fragment;

    GibbsSolveClickListener(GibbsFreeEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
