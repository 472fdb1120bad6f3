/*
 * On click, passes the Coulomb's-law fragment's forceVar column to the fragment's listener through
 * insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ForceClickListener implements View.OnClickListener {

    final CoulombsLawElectricForceBetween2Charges fragment;

    ForceClickListener(CoulombsLawElectricForceBetween2Charges fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The column is fetched from the fragment on each click.
        fragment.listener.insertVariable(fragment.forceVar);
    }
}
