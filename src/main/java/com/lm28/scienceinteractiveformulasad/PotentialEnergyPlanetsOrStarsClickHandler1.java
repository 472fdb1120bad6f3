/*
 * On each click, hands the PotentialEnergyPlanetsOrStars fragment's energyColone field to
 * insertVariable on its mListener, reading both fields at that moment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyPlanetsOrStarsClickHandler1 implements View.OnClickListener {

    final PotentialEnergyPlanetsOrStars fragment;

    PotentialEnergyPlanetsOrStarsClickHandler1(PotentialEnergyPlanetsOrStars fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mListener.insertVariable(fragment.energyColone);
    }
}
