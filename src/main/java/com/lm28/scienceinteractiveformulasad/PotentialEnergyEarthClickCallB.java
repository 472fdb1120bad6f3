package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyEarthClickCallB implements View.OnClickListener {

    final PotentialEnergyEarth fragment;

    PotentialEnergyEarthClickCallB(PotentialEnergyEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
