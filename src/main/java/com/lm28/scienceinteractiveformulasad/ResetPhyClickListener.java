/*
 * On each click, calls clearVariables on the CoulombsLawElectricForceBetween2Charges fragment
 * given to the constructor; the tapped view is ignored.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResetPhyClickListener implements View.OnClickListener {

    final CoulombsLawElectricForceBetween2Charges fragment;

    ResetPhyClickListener(CoulombsLawElectricForceBetween2Charges fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearVariables();
    }
}
