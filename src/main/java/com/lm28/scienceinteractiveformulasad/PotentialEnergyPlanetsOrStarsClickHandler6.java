/*
 * Relays a click to resetVariables on the held PotentialEnergyPlanetsOrStars fragment, ignoring
 * which view was clicked and returning nothing to it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyPlanetsOrStarsClickHandler6 implements View.OnClickListener {

    final PotentialEnergyPlanetsOrStars fragment;

    PotentialEnergyPlanetsOrStarsClickHandler6(PotentialEnergyPlanetsOrStars fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
