/*
 * Calls solve() on the MoleFraction fragment given at construction each time its view is clicked;
 * the view argument is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MoleFractionFifthClickListener implements View.OnClickListener {

    final MoleFraction fragment;

    MoleFractionFifthClickListener(MoleFraction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
