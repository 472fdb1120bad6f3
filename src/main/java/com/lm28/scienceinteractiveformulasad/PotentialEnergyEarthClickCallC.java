package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyEarthClickCallC implements View.OnClickListener {

    final PotentialEnergyEarth fragment;

    PotentialEnergyEarthClickCallC(PotentialEnergyEarth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
