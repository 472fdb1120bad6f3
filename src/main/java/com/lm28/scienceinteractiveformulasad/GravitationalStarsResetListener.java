/*
 * Click handler that calls resetVariables() on the gravitational-attraction screen given at
 * construction; the clicked view itself is ignored.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class GravitationalStarsResetListener implements View.OnClickListener {
    final GravitationalAttractionPlanetsOrStars owner;

    GravitationalStarsResetListener(GravitationalAttractionPlanetsOrStars solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.resetVariables();
    }
}
