/*
 * On each click, passes the PotentialEnergyEarth fragment's objectMassPhy field to insertVariable
 * on the fragment's listener, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyEarthClickSubmitObjectMass implements View.OnClickListener {

    final PotentialEnergyEarth fragment;

    PotentialEnergyEarthClickSubmitObjectMass(PotentialEnergyEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.objectMassPhy);
    }
}
