/*
 * Click handler that calls solve() on the gravitational-attraction screen given at construction,
 * each time, whichever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class GravitationalStarsSolveListener implements View.OnClickListener {
    final GravitationalAttractionPlanetsOrStars owner;
    GravitationalStarsSolveListener(GravitationalAttractionPlanetsOrStars solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
