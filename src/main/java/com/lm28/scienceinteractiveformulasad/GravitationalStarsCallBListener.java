package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Click handler that asks the owning calculator to run its solve method.
 */
class GravitationalStarsCallBListener implements View.OnClickListener {
    final GravitationalAttractionPlanetsOrStars owner;
    GravitationalStarsCallBListener(GravitationalAttractionPlanetsOrStars solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
