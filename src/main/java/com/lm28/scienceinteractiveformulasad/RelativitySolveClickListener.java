/*
 * On each click, calls solveEmptyVariable on the
 * TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV fragment given to the constructor; the tapped
 * view is ignored.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RelativitySolveClickListener implements View.OnClickListener {

    final TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV fragment;

    RelativitySolveClickListener(TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEmptyVariable();
    }
}
