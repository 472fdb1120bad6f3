/*
 * On each click, hands the PotentialEnergyPlanetsOrStars fragment's distanceColone field to
 * insertVariable on its mListener, reading both fields at that moment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyPlanetsOrStarsClickHandler2 implements View.OnClickListener {

    final PotentialEnergyPlanetsOrStars fragment;

    PotentialEnergyPlanetsOrStarsClickHandler2(PotentialEnergyPlanetsOrStars fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mListener.insertVariable(fragment.distanceColone);
    }
}
