/*
 * Runs solve() on the TheoryOfRelativityMassOfAMovingObject fragment given at construction
 * whenever its view is clicked; which view was clicked is ignored.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MassSolveClickListener implements View.OnClickListener {

    final TheoryOfRelativityMassOfAMovingObject fragment;

    MassSolveClickListener(TheoryOfRelativityMassOfAMovingObject fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
