/*
 * Calls solve on the fragment held since construction for each click, whatever view fired.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OsmolarityClickSolve implements View.OnClickListener {

    final Osmolarity fragment;

    OsmolarityClickSolve(Osmolarity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
