/*
 * Hands the charge1Var cell of its CoulombsLawElectricForceBetween2Charges fragment to
 * insertVariable on the fragment's listener on each click, reading the field at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class Charge1ClickListener implements View.OnClickListener {

    final CoulombsLawElectricForceBetween2Charges fragment;

    Charge1ClickListener(CoulombsLawElectricForceBetween2Charges fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.charge1Var);
    }
}
