package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyEarthClickSubmitK implements View.OnClickListener {

    final PotentialEnergyEarth fragment;

    PotentialEnergyEarthClickSubmitK(PotentialEnergyEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.gravitationalConstantPhy);
    }
}
