/*
 * Calls solve on the fragment held since construction for each click, whatever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OhmsLawClickSolve implements View.OnClickListener {

    final OhmsLaw fragment;

    OhmsLawClickSolve(OhmsLaw fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
