/*
 * Each click hands distanceVar of the CoulombsLawElectricForceBetween2Charges fragment to its
 * listener's insertVariable, reading both fields at click time rather than at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DistanceClickListener implements View.OnClickListener {

    final CoulombsLawElectricForceBetween2Charges fragment;

    DistanceClickListener(CoulombsLawElectricForceBetween2Charges fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.distanceVar);
    }
}
