/*
 * Calls reset on the fragment held since construction for each click, whatever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OhmsLawClickReset implements View.OnClickListener {

    final OhmsLaw fragment;

    OhmsLawClickReset(OhmsLaw fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
