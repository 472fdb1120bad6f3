/*
 * Click handler calling solve() on the HesssLawexothermicReactionIfDeltahrInf0 screen given at
 * construction, whichever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HessLawSolveListener implements View.OnClickListener {
    final HesssLawexothermicReactionIfDeltahrInf0 owner;

    HessLawSolveListener (HesssLawexothermicReactionIfDeltahrInf0 solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
