/*
 * Click handler calling solve() on the HookesLaw screen given at construction, whichever view was
 * clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HookesLawSolveListener implements View.OnClickListener {
    final HookesLaw owner;

    HookesLawSolveListener(HookesLaw solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
