/*
 * Click handler that calls the GibbsFreeEnergy fragment's reset each time the view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class GibbsResetClickListener implements View.OnClickListener {

    final GibbsFreeEnergy fragment;

    GibbsResetClickListener(GibbsFreeEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
