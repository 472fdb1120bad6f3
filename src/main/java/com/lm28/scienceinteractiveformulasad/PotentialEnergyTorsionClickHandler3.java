/*
 * On each click, passes the PotentialEnergyTorsion fragment's torsionVariable to insertVariable on
 * the fragment's listener, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyTorsionClickHandler3 implements View.OnClickListener {

    final PotentialEnergyTorsion fragment;

    PotentialEnergyTorsionClickHandler3(PotentialEnergyTorsion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.torsionVariable);
    }
}
