/*
 * Calls reset() on the MoleFraction fragment given at construction each time its view is clicked;
 * the view argument is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MoleFractionFourthClickListener implements View.OnClickListener {

    final MoleFraction fragment;

    MoleFractionFourthClickListener(MoleFraction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
